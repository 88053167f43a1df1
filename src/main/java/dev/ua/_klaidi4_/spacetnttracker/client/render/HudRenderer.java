/*
 * Draws a HUD marker for the nearest TNT reported by TrackerManager: an item icon at a configured
 * position and size, and optionally a countdown label beneath it. The label's color shifts from
 * green to yellow to red as time runs out. Drawing stops early if tracking is disabled or no TNT
 * is found, and each step is wrapped in a push and matching pop so its offset and scale stay
 * local.
 */
package dev.ua._klaidi4_.spacetnttracker.client.render;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1074;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class HudRenderer implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn while the HUD is hidden (F1) or while a screen is open.
        if (client.field_1690.field_1842 || client.field_1755 != null) {
            return;
        }

        ConfigManager config = ConfigManager.getInstance();
        if (!config.isEnabled()) return;

        class_1541 tnt = TrackerManager.getNearestTnt();
        if (tnt == null) return;

        double secondsLeft = TrackerManager.getSecondsLeft();

        int tntX = config.getTntX();
        int tntY = config.getTntY();
        // Scales are stored in tenths, so a stored 15 becomes 1.5.
        float tntScale = config.getTntScale() / 10.0f;
        float textScale = config.getTextScale() / 10.0f;

        context.method_51448().method_22903();

        context.method_51448().method_46416(tntX, tntY, 0.0f);
        context.method_51448().method_22905(tntScale, tntScale, 1.0f);
        context.method_51427(new class_1799(class_1802.field_8626), 0, 0);
        context.method_51448().method_22909();

        if (config.isShowTimer()) {
            context.method_51448().method_22903();

            // The label sits 2 pixels below the 16-pixel icon, whose height grows with the icon
            // scale; at scale 1.5 that is tntY + 26.
            context.method_51448().method_46416(tntX, tntY + (16 * tntScale) + 2, 0.0f);
            context.method_51448().method_22905(textScale, textScale, 1.0f);

            String time = String.format("%.2f", secondsLeft);
            String text = class_1074.method_4662("text.spacetnttracker.seconds", time);

            int color = calculateTextColor(secondsLeft);

            int textWidth = client.field_1772.method_1727(text);
            // Center the text under the 16px item icon, in the text's scaled space
            int textX = (int) ((8 * tntScale / textScale) - (textWidth / 2.0f));

            context.method_25303(client.field_1772, text, textX, 0, color);
            context.method_51448().method_22909();
        }
    }

    /**
     * Above 3 s the color is solid green. Between 3 and 1.5 s red rises from 85 to 255, reaching
     * yellow. Below 1.5 s green falls from 255 to 85, reaching red. At 2.25 s the ratio is 0.5,
     * giving 0xFFAAFF55.
     */
    private int calculateTextColor(double timeSeconds) {
        if (timeSeconds > 3.0) {
            return 0xFF55FF55;
        } else if (timeSeconds > 1.5) {
            float ratio = (float)((timeSeconds - 1.5) / 1.5);

            int r = (int)lerp(255, 85, ratio);
            int g = (int)lerp(255, 255, ratio);
            int b = (int)lerp(85, 85, ratio);

            // The alpha byte is set to 0xFF, so the color is fully opaque.
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        } else {
            float ratio = (float)(timeSeconds / 1.5);

            int r = (int)lerp(255, 255, ratio);
            int g = (int)lerp(85, 255, ratio);
            int b = (int)lerp(85, 85, ratio);

            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }

    /**
     * A t of 0 returns a and a t of 1 returns b.
     */
    private float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
