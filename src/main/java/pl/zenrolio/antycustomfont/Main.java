/*
 * Filters chat by rejecting messages that use certain alternative letter forms or that contain no
 * ordinary characters. The plugin registers itself as a listener when enabled. For each chat
 * message that is still uncancelled, it runs three independent checks on the raw text. Each check
 * that matches cancels the broadcast and sends the sender a notice. The three notices are read
 * from the config once, when the instance is built, with '&' color codes translated, and every
 * chat event uses them.
 */
package pl.zenrolio.antycustomfont;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin main class is also its own listener, so the handler can read the notice fields
 * directly.
 */
public class Main extends JavaPlugin implements Listener {




    /**
     * Field initializers run while the plugin instance is constructed, and no shown code assigns
     * these fields again, so config edits made after that are not seen. This one is the notice for
     * messages made of none of the listed ordinary characters.
     */
    String custommessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("custommessage"));
    /**
     * Notice sent when the fullwidth letter check matches.
     */
    String wurstfont = ChatColor.translateAlternateColorCodes('&', getConfig().getString("wurstfont"));
    /**
     * Notice sent when the circled letter check matches.
     */
    String otherfont = ChatColor.translateAlternateColorCodes('&', getConfig().getString("otherfont"));
    public void onEnable(){
        // Copies the bundled config.yml to the data folder only when no file exists there yet.
        this.saveDefaultConfig();
        // Registering this instance lets Bukkit find onPlayerChat through its @EventHandler
        // annotation.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * The plugin holds no resources beyond its fields, so there is nothing to release.
     */
    public void onDisable(){

    }
    /**
     * HIGH priority runs after LOW and NORMAL listeners, and ignoreCancelled skips this handler
     * when one of them has already cancelled the message. AsyncPlayerChatEvent may fire off the
     * main server thread, and this handler only reads its own fields and the event.
     */
    @EventHandler(priority= EventPriority.HIGH,ignoreCancelled=true)

    public void onPlayerChat(AsyncPlayerChatEvent e) {

        // Fullwidth letters
        if ((e.getMessage().contains("ａ")) || (e.getMessage().contains("ｂ")) || (e.getMessage().contains("ｃ")) || (e.getMessage().contains("ｄ")) || (e
                .getMessage().contains("ｅ")) || (e.getMessage().contains("ｆ")) || (e.getMessage().contains("ｇ")) || (e.getMessage().contains("ｈ")) || (e
                .getMessage().contains("ｉ")) || (e.getMessage().contains("ｊ")) || (e.getMessage().contains("ｋ")) || (e.getMessage().contains("ｌ")) || (e
                .getMessage().contains("ｍ")) || (e.getMessage().contains("ｎ")) || (e.getMessage().contains("ｏ")) || (e.getMessage().contains("ｐ")) || (e
                .getMessage().contains("ｒ")) || (e.getMessage().contains("ｓ")) || (e.getMessage().contains("ｔ")) || (e.getMessage().contains("ｕ")) || (e
                .getMessage().contains("ｗ")) || (e.getMessage().contains("ｘ")) || (e.getMessage().contains("ｙ")) || (e.getMessage().contains("ｚ")) || (e
                .getMessage().contains("Ａ")) || (e.getMessage().contains("Ｂ")) || (e.getMessage().contains("Ｃ")) || (e.getMessage().contains("Ｄ")) || (e
                .getMessage().contains("Ｅ")) || (e.getMessage().contains("Ｆ")) || (e.getMessage().contains("Ｇ")) || (e.getMessage().contains("Ｈ")) || (e
                .getMessage().contains("Ｉ")) || (e.getMessage().contains("Ｊ")) || (e.getMessage().contains("Ｋ")) || (e.getMessage().contains("Ｌ")) || (e
                .getMessage().contains("Ｍ")) || (e.getMessage().contains("Ｎ")) || (e.getMessage().contains("Ｏ")) || (e.getMessage().contains("Ｐ")) || (e
                .getMessage().contains("Ｒ")) ||  (e
                .getMessage().contains("Ｓ")) || (e.getMessage().contains("Ｔ")) || (e.getMessage().contains("Ｕ")) || (e.getMessage().contains("Ｗ")) || (e
                .getMessage().contains("Ｘ")) || (e.getMessage().contains("Ｙ")) || (e.getMessage().contains("Ｚ"))) {
            // Cancelling stops the broadcast but not this method, so later checks still run and
            // one message can produce several notices. For example, a message holding one
            // fullwidth and one circled letter gets both wurstfont and otherfont.
            e.setCancelled(true);

            // Only the sender sees the notice. Other players receive nothing, because the message
            // was cancelled.
            e.getPlayer().sendMessage(wurstfont);
        }
        // Circled letters
        if ((e.getMessage().contains("ⓐ")) || (e.getMessage().contains("Ⓐ")) || (e.getMessage().contains("Ⓑ")) || (e.getMessage().contains("ⓑ")) || (e
                .getMessage().contains("ⓒ")) || (e.getMessage().contains("Ⓒ")) || (e.getMessage().contains("ⓓ")) || (e.getMessage().contains("Ⓓ")) || (e
                .getMessage().contains("ⓔ")) || (e.getMessage().contains("Ⓔ")) || (e.getMessage().contains("ⓕ")) || (e.getMessage().contains("Ⓕ")) || (e
                .getMessage().contains("ⓖ")) || (e.getMessage().contains("Ⓖ")) || (e.getMessage().contains("Ⓗ")) || (e.getMessage().contains("ⓗ")) || (e
                .getMessage().contains("Ⓘ")) || (e.getMessage().contains("ⓘ")) || (e.getMessage().contains("Ⓙ")) || (e.getMessage().contains("ⓙ")) || (e
                .getMessage().contains("Ⓚ")) || (e.getMessage().contains("ⓚ")) || (e.getMessage().contains("Ⓛ")) || (e.getMessage().contains("ⓛ")) || (e
                .getMessage().contains("Ⓜ")) || (e.getMessage().contains("ⓜ")) || (e.getMessage().contains("Ⓝ")) || (e.getMessage().contains("ⓝ")) || (e
                .getMessage().contains("Ⓞ")) || (e.getMessage().contains("ⓞ")) || (e.getMessage().contains("ⓟ")) || (e.getMessage().contains("Ⓟ")) || (e
                .getMessage().contains("Ⓡ")) || (e.getMessage().contains("ⓡ")) ||
                (e
                        .getMessage().contains("Ⓢ")) || (e.getMessage().contains("ⓢ")) || (e.getMessage().contains("ⓣ")) || (e.getMessage().contains("Ⓣ")) || (e
                .getMessage().contains("Ⓤ")) || (e.getMessage().contains("ⓤ")) || (e.getMessage().contains("ⓦ")) || (e.getMessage().contains("Ⓦ")) || (e
                .getMessage().contains("ⓧ")) || (e.getMessage().contains("Ⓧ")) || (e.getMessage().contains("ⓨ")) || (e.getMessage().contains("Ⓨ")) || (e
                .getMessage().contains("Ⓩ")) || (e.getMessage().contains("ⓩ"))) {
            // No else ties this check to the fullwidth one. It is tested whatever the previous
            // result was.
            e.setCancelled(true);

            e.getPlayer().sendMessage(otherfont);
        }


        // Message without any ordinary character
        if(!(e.getMessage().contains("a")) && !(e.getMessage().contains("b")) && !(e.getMessage().contains("c")) && !(e.getMessage().contains("d")) && !(e.getMessage().contains("e")) && !(e.getMessage().contains("f")) && !(e.getMessage().contains("g")) && !(e.getMessage().contains("h")) && !(e.getMessage().contains("i")) && !(e.getMessage().contains("j")) &&!(e.getMessage().contains("k")) &&!(e.getMessage().contains("l")) &&!(e.getMessage().contains("m")) &&!(e.getMessage().contains("n")) &&!(e.getMessage().contains("o")) &&!(e.getMessage().contains("p")) &&!(e.getMessage().contains("r")) &&!(e.getMessage().contains("s")) &&!(e.getMessage().contains("t")) &&!(e.getMessage().contains("u")) &&!(e.getMessage().contains("w")) &&!(e.getMessage().contains("x")) &&!(e.getMessage().contains("y")) &&!(e.getMessage().contains("z")) &&!(e.getMessage().contains("1")) &&!(e.getMessage().contains("2")) &&!(e.getMessage().contains("3")) &&!(e.getMessage().contains("4")) &&!(e.getMessage().contains("5")) &&!(e.getMessage().contains("6")) &&!(e.getMessage().contains("7")) &&!(e.getMessage().contains("8")) &&!(e.getMessage().contains("9")) &&!(e.getMessage().contains("0")) &&!(e.getMessage().contains("."))&&!(e.getMessage().contains(",")) && !(e.getMessage().contains("/")) &&  !(e.getMessage().contains("[")) &&  !(e.getMessage().contains("]")) && !(e.getMessage().contains("`")) && !(e.getMessage().contains("~")) && !(e.getMessage().contains("?")) && !(e.getMessage().contains("="))&&!(e.getMessage().contains("+"))&&!(e.getMessage().contains("-"))&&!(e.getMessage().contains("_"))&&!(e.getMessage().contains("!"))&&!(e.getMessage().contains("@"))&&!(e.getMessage().contains("#"))&&!(e.getMessage().contains("$"))&&!(e.getMessage().contains("%"))&&!(e.getMessage().contains("^"))&&!(e.getMessage().contains("&"))&&!(e.getMessage().contains("*"))&&!(e.getMessage().contains("("))&&!(e.getMessage().contains(")"))&&!(e.getMessage().contains("''"))&&!(e.getMessage().contains(" ")) && !(e.getMessage().contains(";")) && !(e.getMessage().contains(":")) && !(e.getMessage().contains("|")) && !(e.getMessage().contains("<")) && !(e.getMessage().contains(">")) && !(e.getMessage().contains("€")) && !(e.getMessage().contains("A"))&& !(e.getMessage().contains("B"))&& !(e.getMessage().contains("C"))&& !(e.getMessage().contains("D"))&& !(e.getMessage().contains("E"))&& !(e.getMessage().contains("F"))&& !(e.getMessage().contains("G"))&& !(e.getMessage().contains("H"))&& !(e.getMessage().contains("I"))&& !(e.getMessage().contains("J"))&& !(e.getMessage().contains("K"))&& !(e.getMessage().contains("L"))&& !(e.getMessage().contains("M"))&& !(e.getMessage().contains("N"))&& !(e.getMessage().contains("O"))&& !(e.getMessage().contains("P"))&& !(e.getMessage().contains("R"))&& !(e.getMessage().contains("S"))&& !(e.getMessage().contains("T"))&& !(e.getMessage().contains("U"))&& !(e.getMessage().contains("W"))&& !(e.getMessage().contains("X"))&& !(e.getMessage().contains("Y"))&& !(e.getMessage().contains("ą")) && !(e.getMessage().contains("ć")) && !(e.getMessage().contains("ę")) && !(e.getMessage().contains("ł")) && !(e.getMessage().contains("ń")) && !(e.getMessage().contains("ó")) && !(e.getMessage().contains("ś")) && !(e.getMessage().contains("ż")) && !(e.getMessage().contains("ź")) && !(e.getMessage().contains("Ą")) && !(e.getMessage().contains("Ć")) && !(e.getMessage().contains("Ę")) && !(e.getMessage().contains("Ł")) && !(e.getMessage().contains("Ń")) && !(e.getMessage().contains("Ó")) && !(e.getMessage().contains("Ś")) && !(e.getMessage().contains("Ż")) && !(e.getMessage().contains("Ź"))) {
            // All the conditions are joined with &&, so this branch runs only when the message
            // contains none of the listed characters. "hello" contains 'h' and passes. "ｈｅｌｌｏ"
            // contains none of them, so it matches here after also getting wurstfont above. An
            // empty message matches too, since contains is false for every listed character.
            e.getPlayer().sendMessage(custommessage);
            // Sending before cancelling has the same effect as the reverse order in the branches
            // above, because cancellation only affects the broadcast.
            e.setCancelled(true);
        }
    }

}
