// Stand-in for the server's plugin manager: it calls each @EventHandler method that takes the event,
// lowest priority first. An exception from one handler is printed and the others still run.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {

    private record Handler(Listener listener, Method method, EventPriority priority) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only methods declared on the listener's own class count, while Bukkit also finds public
        // inherited handlers.
        for (Method m : listener.getClass().getDeclaredMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h != null && m.getParameterCount() == 1) {
                m.setAccessible(true);
                handlers.add(new Handler(listener, m, h.priority()));
            }
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    /**
     * Any object is accepted, where Bukkit's callEvent takes an Event.
     */
    public void callEvent(Object event) {
        for (Handler h : handlers) {
            if (h.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    h.method().invoke(h.listener(), event);
                } catch (InvocationTargetException e) {
                    Bukkit.getServer().error(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
