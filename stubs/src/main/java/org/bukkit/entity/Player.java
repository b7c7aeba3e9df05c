// Stand-in for Bukkit's Player, not the real Bukkit API: someone who can be told a message.
package org.bukkit.entity;

public interface Player {
    void sendMessage(String message);
}
