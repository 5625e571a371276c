// Stand-in for the Bukkit API's JavaPlugin: only the members that FileCopier calls.
package org.bukkit.plugin.java;

import java.io.InputStream;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}
}
