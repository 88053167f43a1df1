/*
 * Lets the player move and resize the TNT countdown HUD by dragging and scrolling over a preview
 * of it. The render, press and scroll handlers each work out the same hit box from the config
 * position and the tenth-based scales, so the drawn box and the clickable area match. A left press
 * inside the box starts a drag and records where the cursor grabbed it. Drag events then write the
 * new position straight into the shared ConfigManager. Release or closing the screen saves it
 * through AutoConfig. Scrolling changes both scales in the config, and they are saved at the next
 * release or close.
 */
package dev.ua._klaidi4_.spacetnttracker.client.hud;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1074;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class HudEditorScreen extends class_437 {
    private final class_437 parent;
    private final ConfigManager config;

    /**
     * Set only by a left press inside the box and cleared only by a left release, so drag events
     * move the widget only while this is true.
     */
    private boolean isDragging = false;
    /**
     * Cursor position minus the widget origin at press time. Each drag subtracts it, so the widget
     * keeps the point that was grabbed instead of snapping its corner under the cursor.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;

    public HudEditorScreen(class_437 parent) {
        super(class_2561.method_43470("HUD Editor"));
        this.parent = parent;
        this.config = ConfigManager.getInstance();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        class_310 mc = class_310.method_1551();
        int tntX = config.getTntX();
        int tntY = config.getTntY();

        // Scales are stored as integers in tenths: 10 means 1.0x and 25 means 2.5x.
        float tntScale = config.getTntScale() / 10.0f;
        float textScale = config.getTextScale() / 10.0f;

        // Sample "3.00" countdown text, so the box is sized as a live reading would be.
        String text = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");

        float textWidth = mc.field_1772.method_1727(text) * textScale;
        float tntWidth = 16 * tntScale;

        // Example at both scales 1.0 with text 30 px wide: width max(16, 30) + 16 = 46, height 16
        // + 12 + 12 = 40, and boxX = tntX + 8 - 23 = tntX - 15, which centres the box on the icon.
        int boxWidth = (int) Math.max(tntWidth, textWidth) + 16;
        int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;
        int boxX = (int) (tntX + tntWidth / 2.0f - boxWidth / 2);
        int boxY = tntY - 6;

        boolean hovered = isHovered(mouseX, mouseY, boxX, boxY, boxWidth, boxHeight);
        int bgColor = hovered ? 0x44FFFFFF : 0x1AFFFFFF;
        int borderColor = hovered ? 0xAAFFFFFF : 0x44FFFFFF;

        // The two overlapping fills, one cut short vertically and one horizontally, leave each
        // corner pixel empty for a rounded look. The border lines below stop short of the ends for
        // the same reason.
        context.method_25294(boxX, boxY + 1, boxX + boxWidth, boxY + boxHeight - 1, bgColor);
        context.method_25294(boxX + 1, boxY, boxX + boxWidth - 1, boxY + boxHeight, bgColor);

        context.method_25294(boxX + 2, boxY, boxX + boxWidth - 2, boxY + 1, borderColor);
        context.method_25294(boxX + 2, boxY + boxHeight - 1, boxX + boxWidth - 2, boxY + boxHeight, borderColor);
        context.method_25294(boxX, boxY + 2, boxX + 1, boxY + boxHeight - 2, borderColor);
        context.method_25294(boxX + boxWidth - 1, boxY + 2, boxX + boxWidth, boxY + boxHeight - 2, borderColor);

        // Drawn after the box so the preview sits on top of the fill.
        drawDummyTntWidget(context, tntX, tntY, tntScale, textScale, text, mc);

        String instruction = class_1074.method_4662("text.spacetnttracker.drag_instruction");
        context.method_27534(this.field_22793, class_2561.method_43470(instruction), this.field_22789 / 2, 20, 0xFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    private void drawDummyTntWidget(class_332 context, int x, int y, float tntScale, float textScale, String text, class_310 mc) {
        // Each push/pop pair keeps its translate and scale from leaking into the other draw or
        // into later rendering.
        context.method_51448().method_22903();
        context.method_51448().method_46416(x, y, 0);
        context.method_51448().method_22905(tntScale, tntScale, 1.0f);
        context.method_51427(new class_1799(class_1802.field_8626), 0, 0);
        context.method_51448().method_22909();

        context.method_51448().method_22903();
        // The text starts 2 px below the scaled 16 px icon.
        context.method_51448().method_46416(x, y + 16 * tntScale + 2, 0);
        context.method_51448().method_22905(textScale, textScale, 1.0f);

        int color = 0xFF55FF55;
        // Works in the text's scaled space: icon centre 8*tntScale divided by textScale, minus
        // half the unscaled width. At tntScale 2, textScale 1 and width 30, that gives 16 - 15 =
        // 1.
        int textX = (int) ((8 * tntScale) / textScale - mc.field_1772.method_1727(text) / 2.0f);

        context.method_25303(mc.field_1772, text, textX, 0, color);
        context.method_51448().method_22909();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            float tntScale = config.getTntScale() / 10.0f;
            float textScale = config.getTextScale() / 10.0f;
            class_310 mc = class_310.method_1551();

            String text = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");
            float textWidth = mc.field_1772.method_1727(text) * textScale;
            float tntWidth = 16 * tntScale;

            int boxWidth = (int) Math.max(tntWidth, textWidth) + 16;
            int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;
            int boxX = (int) (config.getTntX() + tntWidth / 2.0f - boxWidth / 2);
            int boxY = config.getTntY() - 6;

            // This geometry must stay identical to the render method, or clicks would miss the
            // drawn box.
            if (isHovered((int)mouseX, (int)mouseY, boxX, boxY, boxWidth, boxHeight)) {
                this.isDragging = true;
                this.dragOffsetX = (int)mouseX - config.getTntX();
                this.dragOffsetY = (int)mouseY - config.getTntY();
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (isDragging) {
            // Nothing is saved here; the position lives only in the config object until release.
            config.setTntX((int)mouseX - dragOffsetX);
            config.setTntY((int)mouseY - dragOffsetY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && isDragging) {
            isDragging = false;
            // Persists the position once per drag instead of on every move.
            AutoConfig.getConfigHolder(ConfigManager.class).save();
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        float tntScale = config.getTntScale() / 10.0f;
        float textScale = config.getTextScale() / 10.0f;
        class_310 mc = class_310.method_1551();

        String text = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");
        float textWidth = mc.field_1772.method_1727(text) * textScale;
        float tntWidth = 16 * tntScale;

        int boxWidth = (int) Math.max(tntWidth, textWidth) + 16;
        int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;
        int boxX = (int) (config.getTntX() + tntWidth / 2.0f - boxWidth / 2);
        int boxY = config.getTntY() - 6;

        if (isHovered((int) mouseX, (int) mouseY, boxX, boxY, boxWidth, boxHeight)) {
            // Each event moves one step no matter how large the amount is, and a zero amount
            // counts as a step down.
            int step = (amount > 0) ? 1 : -1;
            // Both scales are clamped to 5..50, that is 0.5x to 5.0x. They move together, so a gap
            // between them stays until one of them hits a limit.
            int newTnt = Math.max(5, Math.min(config.getTntScale() + step, 50));
            int newText = Math.max(5, Math.min(config.getTextScale() + step, 50));

            config.setTntScale(newTnt);
            config.setTextScale(newText);
            return true;
        }
        return super.method_25401(mouseX, mouseY, amount);
    }

    private boolean isHovered(int mouseX, int mouseY, int x, int y, int w, int h) {
        // The edges are inclusive, so the hit area reaches one pixel past w and h.
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    @Override
    public boolean method_25421() {
        return true;
    }

    @Override
    public void method_25419() {
        // Saves before switching back to the parent screen, so scale changes from scrolling are
        // kept.
        AutoConfig.getConfigHolder(ConfigManager.class).save();
        this.field_22787.method_1507(this.parent);
    }
}
