package dev.ua._klaidi4_.spacetnttracker.client;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;
import dev.ua._klaidi4_.spacetnttracker.client.menu.MenuScreen;
import dev.ua._klaidi4_.spacetnttracker.client.render.HudRenderer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client entrypoint: loads the config, registers the menu key, runs the tracker every tick and
 * draws the HUD widget.
 */
public class SpaceTNTTrackerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registered before the callbacks below, since ConfigManager.getInstance only finds a
        // config that has already been registered.
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);

        // The default key is K, and the first string is the binding's translation key, which the
        // tests also use to look the binding up.
        class_304 menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.spacetnttracker.menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "category.spacetnttracker"));

        // Runs at the end of every client tick, so the tracker always sees the world after it has
        // ticked.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            TrackerManager.update(client);
            // Presses are taken one at a time, so none is left over for a later tick.
            while (menuKey.method_1436()) {
                client.method_1507(new MenuScreen());
            }
        });

        HudRenderCallback.EVENT.register(new HudRenderer());
    }
}
