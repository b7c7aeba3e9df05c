package pl.zenrolio.antycustomfont;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private final PluginManager plugins = Bukkit.getServer().getPluginManager();
    private final Path config = Path.of("plugins", "AntyCustomFont", "config.yml");
    /**
     * Every message sent to the player, in order; JUnit makes a fresh instance per test, so it
     * starts empty.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void firstStart() throws Exception {
        Files.deleteIfExists(config);
        // Deleting first means each test starts with no saved config.
        plugins.loadPlugin(getClass().getClassLoader());
    }

    @After
    public void stop() {
        plugins.disablePlugins();
    }

    private boolean cancelled(String message) throws ReflectiveOperationException {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(told::add, message);
        plugins.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void firstStartSavesTheDefaultConfig() throws Exception {
        try (InputStream jar = getClass().getResourceAsStream("/config.yml")) {
            assertArrayEquals(jar.readAllBytes(), Files.readAllBytes(config));
        }
    }

    @Test
    public void fullwidthLettersAreCancelled() throws Exception {
        assertTrue(cancelled("ｈｅｌｌｏ"));
        assertTrue(told.contains("§cDo not write in the Wurst font!"));
    }

    @Test
    public void circledLettersAreCancelled() throws Exception {
        assertTrue(cancelled("ⓗⓔⓛⓛⓞ"));
        assertTrue(told.contains("§cDo not write in custom fonts!"));
    }

    @Test
    public void messageWithoutOrdinaryCharactersIsCancelled() throws Exception {
        assertTrue(cancelled("☺☺☺"));
        assertEquals(List.of("§cYour message has no ordinary characters!"), told);
    }

    @Test
    public void ordinaryMessageReachesChat() throws Exception {
        assertFalse(cancelled("Zażółć gęślą jaźń, 123"));
        assertEquals(List.of(), told);
    }

    @Test
    public void editedConfigIsUsedOnTheNextStart() throws Exception {
        plugins.disablePlugins();
        // Only the wurstfont key is written; the other keys keep their bundled values, because the
        // file is loaded over them key by key.
        Files.writeString(config, "wurstfont: '&aEdited &lfont'\n");
        plugins.loadPlugin(getClass().getClassLoader());
        assertTrue(cancelled("hi ｈｅｌｌｏ"));
        assertEquals(List.of("§aEdited §lfont"), told);
    }
}
