/*
 * Drives the Zukologue plug-in end to end: each test loads it into a StandInServer over a fresh
 * temporary plugins folder, types lines through send and checks the printed text, the saved
 * config.yml and the messages caught from the Zukologue logger. Because load already enables the
 * plug-in, each test starts after the enable message has been logged.
 */
package com.zalmelia.zukologue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZukologueTest {
    static final String REPLY = "the great Zuko never sleeps!";

    @TempDir
    File plugins;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final List<String> logged = new ArrayList<>();
    StandInServer server;
    Main plugin;

    @BeforeEach
    void start() throws Exception {
        // List.add returns true, so each message is recorded and still published; the logger name
        // must match the name in plugin.yml, which load uses to get the plug-in's logger.
        Logger.getLogger("Zukologue").setFilter(r -> logged.add(r.getMessage()));
        server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
        plugin = (Main) server.load(getClass().getClassLoader(), plugins);
    }

    String send(String line) throws Exception {
        out.reset();
        server.line(line);
        return out.toString(StandardCharsets.UTF_8).trim();
    }

    String config() throws Exception {
        return Files.readString(new File(plugins, "Zukologue/config.yml").toPath()).trim();
    }

    @Test
    void enablingLogsAndRegistersTheChatListener() throws Exception {
        assertEquals(List.of("Zukologue has been enabled."), logged);
        assertTrue(send("hi mrZUKOlogue").contains(REPLY));
        assertEquals("<Steve> hello", send("hello"));
        plugin.onDisable();
        // Index 1 because the enable message from setup is at index 0.
        assertEquals("Zukologue has been disabled.", logged.get(1));
    }

    @Test
    void onAndOffSwitchTheReplyAndSaveTheConfig() throws Exception {
        assertTrue(send("/zukologue off").endsWith("disabled\u00a77!"));
        assertEquals("enabled: false", config());
        assertEquals("<Steve> hi zuko", send("hi zuko"));
        assertTrue(send("/zukologue ON").endsWith("enabled\u00a77!"));
        assertEquals("enabled: true", config());
        assertTrue(send("hi zuko").contains(REPLY));
    }

    @Test
    void anotherArgumentGetsTheUsageHint() throws Exception {
        assertTrue(send("/zukologue maybe").contains("Try entering \"/zukologue <on/off>\""));
    }

    @Test
    void noOrTwoArgumentsGetALine() throws Exception {
        assertTrue(send("/zukologue").contains("<FireLordZuko>"));
        assertTrue(send("/zukologue a b").contains("<FireLordZuko>"));
    }

    @Test
    void consoleGetsNoReplyAndSavesNothing() throws Exception {
        // The console also prints to out, so the empty string shows the plug-in sent it nothing,
        // and the absent Zukologue folder shows saveConfig never ran.
        assertEquals("", send("console zukologue off"));
        assertFalse(new File(plugins, "Zukologue").exists());
    }

    @Test
    void anotherCommandNameIsNotRecognized() {
        List<String> got = new ArrayList<>();
        // Calling onCommand directly skips the server's name lookup, which would answer "Unknown
        // command."; the stub Player has one method, so a method reference collects the replies.
        assertTrue(plugin.onCommand((Player) got::add, new Command("zuko"), "zuko", new String[0]));
        assertTrue(got.get(0).contains("Command not recognized"));
    }

    @Test
    void everyLineComesUpAndTheFallbackNever() {
        Set<String> lines = new HashSet<>();
        // A random draw could miss a line, so the test counts on 400 draws reaching all nine.
        for (int i = 0; i < 400; i++) {
            lines.add(new Zukologues().getZukologue(null));
        }
        assertEquals(9, lines.size());
        assertFalse(lines.contains("Chit-chat, final warning!"));
    }
}
