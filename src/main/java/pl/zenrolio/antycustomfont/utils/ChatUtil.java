package pl.zenrolio.antycustomfont.utils;

import org.bukkit.ChatColor;

public class ChatUtil {

    public static String fixColors(String text){
        text = ChatColor.translateAlternateColorCodes('&', text.replace(">>", "»").replace("<<", "«").replace("*", "•"));
        return text;
    }
}
