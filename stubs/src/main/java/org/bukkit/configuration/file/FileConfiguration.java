// Stand-in for Bukkit: a plugin's config, its work done by yamlconfiguration.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {

	public final YamlConfiguration yaml = new YamlConfiguration();

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public Options options() {
		return new Options();
	}

	public class Options {

		public void copyDefaults(boolean value) {
			yaml.getOptions().setCopyDefaults(value);
		}
	}
}
