// Stand-in for Bukkit's EventPriority, not the real Bukkit API: handlers run from first to last.
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
