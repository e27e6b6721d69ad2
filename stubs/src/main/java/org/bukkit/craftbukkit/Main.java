// Stand-in for the server's console: java -jar <this jar> <plugin jar>, run in the server's
// working folder. It ticks 20 times a second and reads lines: join, quit, op and deop <name>,
// ping, as <name> <command line>, click <name> <slot>, stop; any other line is a console command.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Server;
import org.bukkit.event.server.ServerListPingEvent;

public class Main {

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader()));
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (server) {
                    server.getScheduler().tick(1);
                }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            synchronized (server) {
                try {
                    run(server, line.trim());
                } catch (RuntimeException e) {
                    server.error(e);
                }
            }
        }
        synchronized (server) {
            server.stop();
        }
        System.exit(0);
    }

    private static void run(Server server, String line) {
        String[] w = line.split(" ", 3);
        switch (w[0]) {
            case "" -> {
            }
            case "join" -> server.join(w[1]);
            case "quit" -> server.quit(w[1]);
            case "op", "deop" -> server.op(w[1], w[0].equals("op"));
            case "ping" -> {
                ServerListPingEvent e = server.ping();
                server.print("motd: " + e.getMotd() + ", max players: " + e.getMaxPlayers());
            }
            case "as" -> server.dispatch(server.getPlayer(w[1]), w[2]);
            case "click" -> server.click(w[1], Integer.parseInt(w[2]));
            default -> server.dispatch(server.getConsoleSender(), line);
        }
    }
}
