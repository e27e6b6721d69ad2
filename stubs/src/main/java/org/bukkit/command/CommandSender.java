// Stand-in for whoever runs a command on the server: the console or a player. Ops hold every
// permission and everyone else none.
package org.bukkit.command;

import org.bukkit.Bukkit;

public abstract class CommandSender {

    private final String name;

    protected CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return Bukkit.getServer().isOp(name);
    }

    public boolean hasPermission(String permission) {
        return isOp();
    }

    public abstract void sendMessage(String message);
}
