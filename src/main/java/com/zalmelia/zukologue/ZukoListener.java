package com.zalmelia.zukologue;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ZukoListener implements Listener {

    Main plugin;

    public ZukoListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        String msg = e.getMessage();
        // Matches "zuko" anywhere in the message regardless of case, so longer words containing it
        // also trigger. Only while /zukologue has not switched the plugin off.
        if (plugin.enabled() && msg.toLowerCase().contains("zuko")) {
            String reply = "They're telling me to go to sleep, silly humans are unaware that the great Zuko never sleeps! >:D";
            // Only the sender sees this reply, and the chat message itself goes out unchanged.
            player.sendMessage(reply);
        }
    }

}
