/*
 * Turns ASCII shorthands into typographic symbols, then translates '&' color codes.
 */
package pl.zenrolio.antycustomfont.utils;

import org.bukkit.ChatColor;

public class ChatUtil {

    public static String fixColors(String text){
        // Swaps run before color translation, so ">> &aHi*" becomes "» " followed by green "Hi•".
        // A null text throws at the first replace.
        return ChatColor.translateAlternateColorCodes('&', text.replace(">>", "»").replace("<<", "«").replace("*", "•"));
    }
}
