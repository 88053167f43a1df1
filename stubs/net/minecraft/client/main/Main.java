// Plain stand-in for Minecraft's client with Fabric Loader: plays the host's part for the example.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1541;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();

        // Fabric Loader: each client entrypoint that fabric.mod.json names is created and started.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only client entrypoints given as plain class names are run; Fabric Loader also runs main
        // entrypoints and accepts other entry forms.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        // Minecraft: the player and a primed TNT 3 blocks away, then a second of ticks.
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(0, 64, 0);
        client.field_1687.entities.add(client.field_1724);
        client.field_1687.entities.add(new class_1541(3, 64, 0, 80));
        for (int tick = 0; tick < 20; tick++) {
            client.tick();
            Thread.sleep(50);
        }
        print("HUD frame", client.render(0, 0));
        client.method_1483().played.forEach(sound -> System.out.println("sound: " + sound));

        class_304.BY_ID.get("key.spacetnttracker.menu").press();
        client.tick();
        System.out.println("screen open: " + client.field_1755.getClass().getName());
        print("screen frame", client.render(0, 0));
    }

    private static void print(String frame, class_332 context) {
        System.out.println(frame + ":");
        context.draws.forEach(draw -> System.out.printf("  %s %s at %.1f, %.1f scale %.1f colour %08X%n",
                draw.kind(), draw.what(), draw.x(), draw.y(), draw.scale(), draw.color()));
    }
}
