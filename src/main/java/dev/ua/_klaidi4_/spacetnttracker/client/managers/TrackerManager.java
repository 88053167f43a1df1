/*
 * Tracks the TNT entity nearest the player and works out its remaining fuse time for highlighting,
 * beeping and the static getters. On each call, update clears the old glow and stops if tracking
 * is disabled. Every fifth call it rescans a box around the player. For the current target it
 * records first-sighting data, sets the glow and may beep. All state is static and shared, kept in
 * maps keyed by entity id, and entries for dead or missing entities are pruned every 100 world
 * ticks.
 */
package dev.ua._klaidi4_.spacetnttracker.client.managers;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class TrackerManager {
    private static class_1541 nearestTnt = null;
    private static int tickTimer = 0;
    private static long lastSoundTime = 0;

    /**
     * Wall-clock time when each entity id was first tracked, used to estimate the time left when
     * the fuse value is not yet usable.
     */
    private static final Map<Integer, Long> spawnTimes = new HashMap<>();
    /**
     * Fuse in ticks at first sighting; 80 is stored instead when the entity reported zero or less.
     */
    private static final Map<Integer, Integer> initialFuses = new HashMap<>();

    public static void update(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        ConfigManager config = ConfigManager.getInstance();

        // The glow is cleared before any early return, so a target that is dropped, replaced or no
        // longer tracked does not stay lit. It is set again below when highlighting is on.
        if (nearestTnt != null && nearestTnt.method_5805()) {
            nearestTnt.method_5834(false);
        }

        if (!config.isEnabled()) {
            nearestTnt = null;
            return;
        }

        // Because of the post-increment, the very first call scans. Between scans the cached
        // target is reused even if a nearer one appears.
        if (tickTimer++ % 5 == 0) {
            class_238 searchBox = client.field_1724.method_5829().method_1014(config.getRadius());
            List<class_1541> tnts = client.field_1687.method_8390(class_1541.class, searchBox, tnt -> true);
            nearestTnt = tnts.stream()
                    .min(Comparator.comparingDouble(t -> t.method_5858(client.field_1724)))
                    .orElse(null);
        }

        if (nearestTnt != null) {
            int id = nearestTnt.method_5628();

            // Recorded only once per id, so later calls keep the original timestamp and fuse.
            if (!spawnTimes.containsKey(id)) {
                spawnTimes.put(id, System.currentTimeMillis());
                int fuse = nearestTnt.method_6969();
                initialFuses.put(id, fuse > 0 ? fuse : 80);
            }

            if (config.isHighlightTnt()) {
                nearestTnt.method_5834(true);
            }

            if (config.isPlaySound()) {
                double secondsLeft = getSecondsLeft();
                if (secondsLeft > 0) {
                    // Beeps speed up as the fuse runs down
                    long interval = (long) Math.max(50, secondsLeft * 250);
                    // Example: 2 s left gives a 500 ms interval, and below 0.2 s the interval
                    // stays at 50 ms.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastSoundTime >= interval) {
                        playConfigSound(client, config.getSoundId(), config.getSoundVolume());
                        lastSoundTime = currentTime;
                    }
                }
            }
        }

        // Keyed to world time rather than tickTimer, so the pruning runs on world ticks that are
        // multiples of 100.
        if (client.field_1687.method_8510() % 100 == 0) {
            spawnTimes.entrySet().removeIf(entry -> {
                class_1297 e = client.field_1687.method_8469(entry.getKey());
                return e == null || !e.method_5805();
            });
            // Keeps the fuse map limited to ids that still have a spawn time.
            initialFuses.keySet().retainAll(spawnTimes.keySet());
        }
    }

    private static void playConfigSound(class_310 client, String soundId, int volumePercent) {
        try {
            // Any exception from parsing or lookup is swallowed below, so a bad id just plays
            // nothing.
            class_2960 id = new class_2960(soundId);
            class_3414 event = class_7923.field_41172.method_10223(id);
            if (event != null) {
                // Pitch rises as the fuse runs down: 4 s or more gives 1.0, 2 s gives 1.5 and 0 s
                // gives 2.0.
                float pitch = Math.max(1.0f, 2.0f - ((float) getSecondsLeft() / 4.0f));
                float volume = volumePercent / 100.0f;

                client.method_1483().method_4873(class_1109.method_4757(event, pitch, volume));
            }
        } catch (Exception ignored) {
        }
    }

    public static class_1541 getNearestTnt() {
        return nearestTnt;
    }

    public static double getSecondsLeft() {
        if (nearestTnt == null) return 0.0;
        int id = nearestTnt.method_5628();
        int currentFuse = nearestTnt.method_6969();
        int initialFuse = initialFuses.getOrDefault(id, 80);

        // A fuse that has dropped below its first-seen value is used directly; 40 ticks gives 2.0
        // s at 20 ticks per second.
        if (currentFuse < initialFuse && currentFuse > 0) {
            return currentFuse / 20.0;
        }

        // Fuse not synced yet: estimate from the time the TNT was first seen
        long spawnTime = spawnTimes.getOrDefault(id, System.currentTimeMillis());
        long elapsedMillis = System.currentTimeMillis() - spawnTime;
        // Example: an 80-tick fuse first seen 1500 ms ago gives 4.0 - 1.5 = 2.5 s, and the result
        // is floored at zero.
        double secondsLeft = (initialFuse / 20.0) - (elapsedMillis / 1000.0);
        return Math.max(0.0, secondsLeft);
    }
}
