/*
 * Checks the HUD widget's draws for tracked TNT at three fuse values, under a custom position and
 * custom scales: an item draw for the icon and a text draw for the countdown, coloured by the time
 * left. It then checks that nothing is drawn while the HUD is hidden, while a screen is open, or
 * when the only TNT lies out of range.
 */
package dev.ua._klaidi4_.spacetnttracker.client.render;

import static org.junit.jupiter.api.Assertions.*;

import dev.ua._klaidi4_.spacetnttracker.client.Game;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;
import dev.ua._klaidi4_.spacetnttracker.client.menu.MenuScreen;

import java.util.List;

import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class HudRendererTest {
    /**
     * One HUD pass from a fresh renderer into an empty context, so only the widget's draws come
     * back and no screen's.
     */
    private static List<class_332.Draw> frame(class_310 client) {
        class_332 context = new class_332();
        new HudRenderer().onHudRender(context, 0.0f);
        return context.draws;
    }

    @Test
    void drawsIconAndCountdownAsConfiguredInTheColourForTheTimeLeftOnlyWhileShown() throws Exception {
        Game.config("{\"tntX\": 40, \"tntY\": 30, \"tntScale\": 20, \"textScale\": 15}");
        class_310 client = Game.client();
        // Fuse 81, so the first case ticks once to reach 80, which is 4.00 s.
        class_1541 tnt = Game.prime(client, 3, 81);
        Game.track(client);

        // Green above 3 s; a third of the way from green to yellow at 2.5 s, from yellow to red at 1 s.
        Object[][] cases = {{80, "4.00 s", 0xFF55FF55}, {50, "2.50 s", 0xFF8DFF55}, {20, "1.00 s", 0xFFFFC655}};
        // Each case ticks the world, updating after every tick, until the fuse reaches the case's
        // value; fuse 50 gives 50 / 20 = 2.50 s.
        for (Object[] c : cases) {
            while (tnt.fuse > (int) c[0]) {
                client.field_1687.tick();
                TrackerManager.update(client);
            }
            // 2 px below the 32 px icon, the 54 px text centred on it to a text pixel.
            assertEquals(List.of(new class_332.Draw("item", "tnt", 40, 30, 2.0f, 0),
                    new class_332.Draw("text", (String) c[1], 29.5f, 64, 1.5f, (int) c[2])), frame(client));
        }

        // With the HUD hidden (F1), the widget draws nothing.
        client.field_1690.field_1842 = true;
        assertTrue(frame(client).isEmpty());
        client.field_1690.field_1842 = false;
        // An open screen also hides the widget.
        client.method_1507(new MenuScreen());
        assertTrue(frame(client).isEmpty());
        client.method_1507(null);

        client.field_1687.entities.remove(tnt);
        // x 20 lies beyond the default 16-block radius, so after a search nothing is tracked or
        // drawn.
        Game.prime(client, 20, 80);
        Game.track(client);
        assertTrue(frame(client).isEmpty());
    }
}
