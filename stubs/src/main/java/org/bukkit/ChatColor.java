// Stand-in for Bukkit's ChatColor, not the real Bukkit API: only the colour code translation.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /** altChar and a colour or format code (0-9, a-f, k-o, r, either case) become § and that code in lower case. */
    public static String translateAlternateColorCodes(char altChar, String text) {
        return Pattern.compile(Pattern.quote(String.valueOf(altChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
                .matcher(text).replaceAll(code -> "§" + code.group(1).toLowerCase());
    }
}
