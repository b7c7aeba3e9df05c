// Stand-in for a Bukkit (Minecraft) server, not the real one: loads each plug-in jar in ./plugins/,
// then sends each line of standard input as one player's chat and prints what that player sees.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        PluginManager plugins = Bukkit.getServer().getPluginManager();
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            plugins.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}));
        }
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Player player = out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
            plugins.callEvent(event);
            if (!event.isCancelled()) {
                out.println("<Player> " + event.getMessage());
            }
        }
        plugins.disablePlugins();
    }
}
