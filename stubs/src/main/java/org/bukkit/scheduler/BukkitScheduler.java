// Stand-in for the server's scheduler: tasks run on a tick counter that the console advances 20
// times a second and tests advance by hand. An exception from a task is printed and it runs on.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private static final class Task {
        final Runnable runnable;
        final long period;
        final int id;
        long next;

        Task(Runnable runnable, long next, long period, int id) {
            this.runnable = runnable;
            this.id = id;
            this.next = next;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private int lastId;

    /** A period below one tick runs the task every tick. Returns the task's id. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, tick + Math.max(delay, 1), Math.max(period, 1), ++lastId));
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.removeIf(t -> t.id == id);
    }

    /**
     * Returns nothing; Bukkit returns the scheduled BukkitTask.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(task, tick + Math.max(delay, 1), 0, ++lastId));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (Task t : new ArrayList<>(tasks)) {
                if (t.next <= tick && tasks.contains(t)) {
                    if (t.period > 0) {
                        t.next += t.period;
                    } else {
                        tasks.remove(t);
                    }
                    try {
                        t.runnable.run();
                    } catch (RuntimeException e) {
                        Bukkit.getServer().error(e);
                    }
                }
            }
        }
    }
}
