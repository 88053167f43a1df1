/*
 * Drives the tracker by hand through one scenario: TNT 3 and 6 blocks from the player, and config
 * swaps made by rewriting and re-registering the file. It checks that only the nearer TNT glows,
 * one beep plays with the expected pitch and volume, the countdown follows the fuse, a refused
 * sound id neither throws nor plays, and disabling drops the target and its glow.
 */
package dev.ua._klaidi4_.spacetnttracker.client.managers;

import static org.junit.jupiter.api.Assertions.*;

import dev.ua._klaidi4_.spacetnttracker.client.Game;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1541;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class TrackerManagerTest {
    @Test
    void nearerTntGlowsCountsDownAndBeepsButNotWithARefusedSoundOrWhenDisabled() throws Exception {
        // Keys left out keep ConfigManager's field defaults, since Gson starts from the
        // no-argument constructor.
        Game.config("{\"soundVolume\": 50}");
        class_310 client = Game.client();
        class_1541 far = Game.prime(client, 6, 40);
        class_1541 near = Game.prime(client, 3, 40);
        List<class_1113> played = client.method_1483().played;

        Game.track(client);
        assertSame(near, TrackerManager.getNearestTnt());
        assertTrue(near.glowing);
        assertFalse(far.glowing);
        // 2 s left gives pitch 1.5.
        assertEquals(1, played.size());
        class_1109 beep = (class_1109) played.get(0);
        assertEquals("minecraft:block.note_block.pling", beep.sound().id().toString());
        assertEquals(1.5f, beep.pitch(), 0.01f);
        // A soundVolume of 50 percent becomes a volume of 0.5.
        assertEquals(0.5f, beep.volume());

        client.field_1687.tick();
        TrackerManager.update(client);
        // One world tick takes the fuse from 40 to 39, and a single update is enough to pick up
        // the new fuse.
        assertEquals(39 / 20.0, TrackerManager.getSecondsLeft());

        // Spaces and capitals make the identifier stub throw, so the update must absorb that
        // without playing anything.
        Game.config("{\"soundId\": \"Not A Sound\"}");
        Thread.sleep(600);
        assertDoesNotThrow(() -> TrackerManager.update(client));
        assertEquals(1, played.size());

        // Disabling must also switch off the glow that the tracker set, not just forget the
        // target.
        Game.config("{\"enabled\": false}");
        TrackerManager.update(client);
        assertNull(TrackerManager.getNearestTnt());
        assertFalse(near.glowing);
    }
}
