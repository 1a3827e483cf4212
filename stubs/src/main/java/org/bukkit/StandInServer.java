// Stands in for a Bukkit server, which no registry serves: it loads one plug-in and takes typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    // The one player online, Steve, and the console; each prints what it is sent.
    private final Player player;
    private final CommandSender console;
    private final PrintStream out;
    private Map<String, Object> commands;
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
        player = out::println;
        console = out::println;
    }

    // Reads plugin.yml from the loader, creates the main class and enables it.
    public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, Logger.getLogger(name), new File(pluginsFolder, name));
        plugin.onEnable();
        return plugin;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Unlike Bukkit, the plug-in argument is ignored, so listeners are not tied to the plug-in
        // that registered them.
        listeners.add(listener);
    }

    // "/command args", "console command args", or else a chat message from the player.
    public void line(String line) throws Exception {
        if (line.startsWith("/")) {
            command(player, line.substring(1));
        } else if (line.startsWith("console ")) {
            command(console, line.substring(8));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            // The raw line is always echoed after the handlers; Bukkit builds the broadcast from
            // the event's format and message and skips it if the event is cancelled.
            out.println("<Steve> " + line);
        }
    }

    private void command(CommandSender sender, String typed) {
        String[] words = typed.trim().split("\\s+");
        if (!commands.containsKey(words[0])) {
            sender.sendMessage("Unknown command.");
            return;
        }
        // The result of onCommand is dropped, whereas Bukkit sends the command's usage text when
        // it is false.
        plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // Usage: java -jar bukkit-standin-1.0.jar <plug-in jar>; the plug-in is disabled at the end of input.
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[] {jar}, StandInServer.class.getClassLoader()), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            server.line(line);
        }
        server.plugin.onDisable();
    }
}
