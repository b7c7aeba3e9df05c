// Stand-in for Bukkit's JavaPlugin, not the real Bukkit API: named by the plugin.yml beside its class,
// configured by plugins/<name>/config.yml over the config.yml beside its class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final ClassLoader loader = getClass().getClassLoader();
    private final File configFile = new File(new File("plugins",
            new FileConfiguration().load(loader.getResourceAsStream("plugin.yml")).getString("name")), "config.yml");
    private FileConfiguration config;

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration().load(loader.getResourceAsStream("config.yml"));
            try {
                // Unlike Bukkit, which logs and goes on, a file that cannot be read or parsed
                // throws here.
                if (configFile.exists()) {
                    config.load(new FileInputStream(configFile));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    /** Copies the config.yml beside the class to plugins/<name>/config.yml, where none is yet. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream in = loader.getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
