/*
 * Bukkit plugin entry point that, on enable, seeds the server with default files bundled inside
 * the plugin jar. It makes sure the plugins/oHub and plugins/Skript/scripts folders exist. It then
 * copies four Skript scripts and four YAML files from jar resources, but only for targets that are
 * missing. Existing files are never overwritten, so edits made on the server survive restarts.
 */
package dev.telvarix.filecopier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.bukkit.plugin.java.JavaPlugin;

public class FileCopier extends JavaPlugin {

	/**
	 * Targets for the YAML copies. They are set in createFiles and stay null until onEnable has
	 * run.
	 */
	private File messagesf, scoreboardf, settingsf, itemsf;
	File coresk, cosmeticsk, itemsk, scoreboardandtabsk;

	@Override
	public void onEnable() {
		// The relative path resolves against the JVM working directory, not the plugin's own data
		// folder.
		File folder = new File("plugins/oHub");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		File skriptfolder = new File("plugins/Skript/scripts");
		if (!skriptfolder.exists()) {
			skriptfolder.mkdirs();
		}

		// The folders must exist before either copy method runs, because createNewFile does not
		// create missing parent directories.
		this.createSkripts();
		this.createFiles();
	}

	private void createFiles() {
		messagesf = new File("plugins/oHub/", "messages.yml");
		scoreboardf = new File("plugins/oHub/", "scoreboard.yml");
		settingsf = new File("plugins/oHub/", "settings.yml");
		itemsf = new File("plugins/oHub/", "items.yml");

		// The existence check is what keeps server-side edits: only a deleted or never-created
		// file gets restored.
		if (!messagesf.exists()) {
			try {
				// This creates an empty file that copyInputStreamToFile then overwrites with the
				// resource contents. If the copy throws, the empty file remains, and later starts
				// skip it because it now exists.
				messagesf.createNewFile();
				InputStream in = this.getResource("messages.yml");
				FileUtils.copyInputStreamToFile(in, new File("plugins/oHub/", "messages.yml"));

			} catch (IOException e) {
				// Each file has its own try block, so one failure is printed and the remaining
				// files are still processed.
				e.printStackTrace();
			}
		}
		if (!scoreboardf.exists()) {
			try {
				scoreboardf.createNewFile();
				InputStream in = this.getResource("scoreboard.yml");
				FileUtils.copyInputStreamToFile(in, new File("plugins/oHub/", "scoreboard.yml"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!settingsf.exists()) {
			try {
				settingsf.createNewFile();
				InputStream in = this.getResource("settings.yml");
				FileUtils.copyInputStreamToFile(in, new File("plugins/oHub/", "settings.yml"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!itemsf.exists()) {
			try {
				itemsf.createNewFile();
				InputStream in = this.getResource("items.yml");
				FileUtils.copyInputStreamToFile(in, new File("plugins/oHub/", "items.yml"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Works the same way as createFiles, but writes into Skript's scripts folder.
	 */
	private void createSkripts() {
		coresk = new File("plugins/Skript/scripts", "Core.sk");
		cosmeticsk = new File("plugins/Skript/scripts", "Cosmetics.sk");
		itemsk = new File("plugins/Skript/scripts", "Items.sk");
		scoreboardandtabsk = new File("plugins/Skript/scripts", "Scoreboard and Tab.sk");

		if (!coresk.exists()) {
			try {
				coresk.createNewFile();
				InputStream in = this.getResource("Core.sk");
				FileUtils.copyInputStreamToFile(in, new File("plugins/Skript/scripts", "Core.sk"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!cosmeticsk.exists()) {
			try {
				cosmeticsk.createNewFile();
				InputStream in = this.getResource("Cosmetics.sk");
				FileUtils.copyInputStreamToFile(in, new File("plugins/Skript/scripts", "Cosmetics.sk"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!itemsk.exists()) {
			try {
				itemsk.createNewFile();
				InputStream in = this.getResource("Items.sk");
				FileUtils.copyInputStreamToFile(in, new File("plugins/Skript/scripts", "Items.sk"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (!scoreboardandtabsk.exists()) {
			try {
				scoreboardandtabsk.createNewFile();
				// The resource name includes spaces and must match the jar entry exactly.
				InputStream in = this.getResource("Scoreboard and Tab.sk");
				FileUtils.copyInputStreamToFile(in, new File("plugins/Skript/scripts", "Scoreboard and Tab.sk"));

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
