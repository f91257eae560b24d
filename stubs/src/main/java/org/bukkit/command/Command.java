// Stand-in for Bukkit: the command that was typed.
package org.bukkit.command;

public class Command {
}
