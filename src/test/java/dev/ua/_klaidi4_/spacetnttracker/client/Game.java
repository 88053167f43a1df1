/*
 * Builds a small game for the tests. config writes the config file and registers it again, so that
 * the next getInstance reads that text. client makes a client whose world holds the player at 0,
 * 64, 0. prime adds lit TNT on the x axis beside the player, and track runs the tracker. openMenu
 * starts the mod only on its first call, because each start adds another end-tick listener; it
 * then presses the menu key and ticks once.
 */
package dev.ua._klaidi4_.spacetnttracker.client;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_1541;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** Plays the host for the tests. */
public final class Game {
    private static final Path CONFIG_FILE = Path.of("config", "spacetnttracker.json");
    /**
     * Static, so it lasts across openMenu calls made in the same JVM.
     */
    private static boolean started;

    /** Loads the config from the given file text. */
    public static void config(String json) throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        Files.writeString(CONFIG_FILE, json);
        // The stub's register reads the file on every call, so this replaces the holder with an
        // object built from the text just written.
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);
    }

    public static class_310 client() {
        // Constructing the client also makes it the one method_1551 returns, so the newest client
        // is the current one.
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(0, 64, 0);
        client.field_1687.entities.add(client.field_1724);
        return client;
    }

    public static class_1541 prime(class_310 client, double x, int fuse) {
        class_1541 tnt = new class_1541(x, 64, 0, fuse);
        client.field_1687.entities.add(tnt);
        return tnt;
    }

    // Five updates, so that the tracker's search runs once.
    public static void track(class_310 client) {
        for (int i = 0; i < 5; i++) TrackerManager.update(client);
    }

    /** Starts the mod once on the default config and opens its menu with the key. */
    public static class_310 openMenu() throws IOException {
        config("{}");
        if (!started) new SpaceTNTTrackerClient().onInitializeClient();
        started = true;
        class_310 client = client();
        // The press is counted on the binding; the end-tick listener run by this tick takes it and
        // opens the menu.
        class_304.BY_ID.get("key.spacetnttracker.menu").press();
        client.tick();
        return client;
    }
}
