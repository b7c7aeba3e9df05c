// Stand-in for Bukkit's Listener, not the real Bukkit API: marks a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
