// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and enables it in the current folder.
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static void main(String[] args) throws Exception {
		// Bukkit parses plugin.yml as YAML; Properties reads only flat key: value lines.
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
	}
}
