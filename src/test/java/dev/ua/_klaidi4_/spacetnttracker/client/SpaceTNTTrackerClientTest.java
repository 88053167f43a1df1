/*
 * Runs the mod from its entrypoint on the default config. Five client ticks make TNT 3 blocks away
 * glow, and a frame then draws the icon and countdown.
 */
package dev.ua._klaidi4_.spacetnttracker.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class SpaceTNTTrackerClientTest {
    @Test
    void startTracksTntAndDrawsItsCountdown() throws Exception {
        Game.config("{}");
        new SpaceTNTTrackerClient().onInitializeClient();
        class_310 client = Game.client();
        class_1541 tnt = Game.prime(client, 3, 80);
        for (int i = 0; i < 5; i++) client.tick();

        assertTrue(tnt.glowing);
        List<class_332.Draw> hud = client.render(0, 0).draws;
        assertEquals("tnt", hud.get(0).what());
        // Fuse 80 less five world ticks leaves 75, and 75 / 20 = 3.75 s.
        assertEquals("3.75 s", hud.get(1).what());
    }
}
