// Stand-in for the server's console as a command sender: what it is sent is printed.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender() {
        super("CONSOLE");
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print(message);
    }
}
