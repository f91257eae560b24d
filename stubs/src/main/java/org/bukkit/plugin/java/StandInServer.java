// Stand-in for a Bukkit server: enables one plugin, sends it the commands typed on standard input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(loader.findResource("plugin.yml").openStream(), "UTF-8"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		plugin.dataFolder = new File("plugins", description.getString("name"));
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			String label = words[0].replaceFirst("^/", "");
			// Unlike Bukkit, aliases listed in plugin.yml are not matched.
			if (description.isConfigurationSection("commands." + label.toLowerCase())) {
				if (!plugin.onCommand(System.out::println, new Command(), label,
						Arrays.copyOfRange(words, 1, words.length))) {
					// Unlike Bukkit, a usage text set in plugin.yml is never printed.
					System.out.println("/" + label);
				}
			} else {
				System.out.println("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
