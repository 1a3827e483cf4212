// Stands in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum ChatColor {
    RED('c'), GRAY('7'), GREEN('a'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
