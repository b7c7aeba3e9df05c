// Stand-in for Bukkit's PluginManager, not the real Bukkit API: starts plug-ins through their plugin.yml,
// and calls the event handlers of their listeners in priority order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventHandler settings) {
    }

    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    /** Creates the main class that the loader's plugin.yml names, and enables it. */
    public void loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
        String main = new FileConfiguration().load(loader.getResourceAsStream("plugin.yml")).getString("main");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler settings = method.getAnnotation(EventHandler.class);
            if (settings != null) {
                handlers.add(new Handler(listener, method, settings));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.settings().priority()));
    }

    public void callEvent(AsyncPlayerChatEvent event) throws ReflectiveOperationException {
        for (Handler handler : handlers) {
            if (!(handler.settings().ignoreCancelled() && event.isCancelled())) {
                // Every handler gets this chat event, whatever its parameter type; Bukkit calls
                // only handlers for the event's own type.
                handler.method().invoke(handler.listener(), event);
            }
        }
    }

    /** Disables every plug-in and forgets their listeners. */
    public void disablePlugins() {
        plugins.forEach(JavaPlugin::onDisable);
        plugins.clear();
        handlers.clear();
    }
}
