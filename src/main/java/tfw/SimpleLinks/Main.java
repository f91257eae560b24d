/*
 * Serves a fixed set of link commands from the plugin's config.yml. On first run onEnable writes a
 * full default file; for an existing file it registers in-memory fallbacks for six of the on/off
 * keys. onCommand then reads that shared configuration on every command. Each command checks its
 * on/off key and sends the matching link text only when that value equals "true", ignoring case.
 */
package tfw.SimpleLinks;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onDisable() {

    }

    public void onEnable() {
			// getDataFolder is the plugin's own folder, so this checks the same file that
			// getConfig loads.
			File pluginsetup = new File(this.getDataFolder() + File.separator
					+ "config.yml");
			// Defaults are written only when config.yml is absent, so keys added later never
			// reach an existing file.
			if (pluginsetup.exists()) {
				// Missing toggles count as off, as twitch does.
				for (String toggle : new String[] { "voting", "donating", "website", "youtube", "twitter", "staff" }) {
					// addDefault keeps these values in memory only, and nothing is saved on this
					// path, so the file on disk stays unchanged.
					this.getConfig().addDefault(toggle, "False");
				}
			} else {
			    this.getLogger().info("Generating config.yml");
			    this.getConfig().addDefault(	"DO_NOT_DELETE", "Simple Links is a plugin created by JaneExample aka ExampleUser");
			    this.getConfig().addDefault("Voting_Link", "forums.server.example");
			    this.getConfig().addDefault("Donating_Link", "forums.server.example");
			    this.getConfig().addDefault("Website_Link", "forums.server.example");
			    this.getConfig().addDefault("Youtube_Link", "www.youtube.com/user/ExampleUser");
			    this.getConfig().addDefault("Twitter_Link", "twitter.com/ExampleUser");
			    this.getConfig().addDefault("Staff_List", "ExampleUser");
			    this.getConfig().addDefault("Twitch_Link", "Twitch.Tv/ExampleUser");
			    this.getConfig().addDefault("True/False", "Use True or False to allow/deny use of the command");
				this.getConfig().addDefault("voting", "True");
				this.getConfig().addDefault("donating", "True");
				this.getConfig().addDefault("website", "True");
				this.getConfig().addDefault("youtube", "True");
				this.getConfig().addDefault("twitter", "True");
				this.getConfig().addDefault("staff", "True");
				this.getConfig().addDefault("twitch", "True");
				// copyDefaults makes the registered defaults part of the saved data, so saveConfig
				// writes every key above into the new file.
				this.getConfig().options().copyDefaults(true);
				this.saveConfig();
			}

			}
		
	    public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Matching uses the label as typed, including any alias, not cmd's name.
		if (commandLabel.equalsIgnoreCase("vote")) {
			// The getString result is dereferenced directly, so a config missing the "voting" key
			// would throw here without the fallbacks from onEnable.
			if(getConfig().getString("voting").equalsIgnoreCase("true")){
			// Any other value, such as "yes", counts as off, and then the sender gets no reply at
			// all.
			sender.sendMessage(getConfig().getString("Voting_Link"));
			}
		} else if (commandLabel.equalsIgnoreCase("vip")) {
			// vip and donate share the donating toggle and Donating_Link.
			if(getConfig().getString("donating").equalsIgnoreCase("true")){
			sender.sendMessage(getConfig().getString("Donating_Link"));
			}
		} else if (commandLabel.equalsIgnoreCase("donate")) {
			if(getConfig().getString("donating").equalsIgnoreCase("true")){
				sender.sendMessage(getConfig().getString("Donating_Link"));
				}
		} else if (commandLabel.equalsIgnoreCase("website")) {
			if(getConfig().getString("website").equalsIgnoreCase("true")){
			sender.sendMessage(getConfig().getString("Website_Link"));
			}
		} else if (commandLabel.equalsIgnoreCase("youtube")) {
			if(getConfig().getString("youtube").equalsIgnoreCase("true")){
			sender.sendMessage(getConfig().getString("Youtube_Link"));
			}
		} else if (commandLabel.equalsIgnoreCase("twitter")) {
			if(getConfig().getString("twitter").equalsIgnoreCase("true")){
			sender.sendMessage(getConfig().getString("Twitter_Link"));
			}
		} else if (commandLabel.equalsIgnoreCase("staff")) {
			if(getConfig().getString("staff").equalsIgnoreCase("true")){
			sender.sendMessage(getConfig().getString("Staff_List"));
			}
		}else if (commandLabel.equalsIgnoreCase("twitch")){
			// older generated configs may not contain the "twitch" key
			if("true".equalsIgnoreCase(getConfig().getString("twitch"))){
				sender.sendMessage(getConfig().getString("Twitch_Link"));
				}
		}
		// Returning true for every label, handled or not, means Bukkit never prints a usage
		// message.
		return true;
	}
}
