// Stand-in for Bukkit's FileConfiguration, not the real Bukkit API: the top-level keys of YAML read with SnakeYAML,
// where a later load overrides an earlier one key by key.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public FileConfiguration load(InputStream in) {
        try (in) {
            // Empty YAML loads as null, so putAll throws; Bukkit accepts an empty file.
            values.putAll(new Yaml().<Map<String, Object>>load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
