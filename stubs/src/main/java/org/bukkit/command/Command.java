// Stand-in for a command that a plugin declares in its plugin.yml; it runs on the executor set on it.
package org.bukkit.command;

public class Command {

    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** A command that returns false gets its usage, "/" and its name, sent back as on a server. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) {
            sender.sendMessage("/" + name);
        }
        return success;
    }
}
