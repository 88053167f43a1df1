/*
 * Draws a centred card that opens either the AutoConfig settings screen or the HUD editor.
 * Rendering and click handling both work out the card origin from the screen size, and the
 * clickable rows use the same y bands as the drawn ones: 90 to 115 for options and 115 to 140 for
 * the editor. Each screen opened from here gets this menu as its parent.
 */
package dev.ua._klaidi4_.spacetnttracker.client.menu;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.hud.HudEditorScreen;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1074;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;

public class MenuScreen extends class_437 {
    private final int cardWidth = 130;
    private final int cardHeight = 140;

    public MenuScreen() {
        super(class_2561.method_43470("TNT Tracker Menu"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        // The card origin is recomputed each frame, so it stays centred after a resize.
        int cx = this.field_22789 / 2 - cardWidth / 2;
        int cy = this.field_22790 / 2 - cardHeight / 2;

        int topColor = 0xD9181818;
        // The main fill starts 3 px down. The two narrower strips above it cut the top corners for
        // a rounded edge.
        context.method_25294(cx, cy + 3, cx + cardWidth, cy + 90, topColor);
        context.method_25294(cx + 1, cy + 1, cx + cardWidth - 1, cy + 3, topColor);
        context.method_25294(cx + 2, cy, cx + cardWidth - 2, cy + 1, topColor);

        context.method_51448().method_22903();
        // The 16 px icon scaled 2x is 32 px wide, so shifting left by 16 from the card centre
        // centres it.
        context.method_51448().method_46416(cx + cardWidth / 2.0f - 16, cy + 15, 0);
        context.method_51448().method_22905(2.0f, 2.0f, 1.0f);
        context.method_51427(new class_1799(class_1802.field_8626), 0, 0);
        context.method_51448().method_22909();

        context.method_27534(this.field_22793, class_2561.method_43470("SpaceTNTTracker"), cx + cardWidth / 2, cy + 65, 0xFF888888);

        boolean hoverOptions = isHovered(mouseX, mouseY, cx, cy + 90, cardWidth, 25);
        int midColor = hoverOptions ? 0xD9353535 : 0xD9252525;
        context.method_25294(cx, cy + 90, cx + cardWidth, cy + 115, midColor);
        // A 1 px divider 28 px from the right edge splits the options row into a label area and a
        // gear area.
        context.method_25294(cx + cardWidth - 28, cy + 90, cx + cardWidth - 27, cy + 115, 0x88000000);

        // x = 51 centres the label in the 102 px left area, and cardWidth - 14 centres the gear in
        // the 28 px right area.
        context.method_27534(this.field_22793, class_2561.method_43470(class_1074.method_4662("text.spacetnttracker.menu.options")), cx + 51, cy + 98, 0xFFDDDDDD);
        context.method_27534(this.field_22793, class_2561.method_43470("\u2699"), cx + cardWidth - 14, cy + 98, 0xFFDDDDDD);

        boolean hoverEdit = isHovered(mouseX, mouseY, cx, cy + 115, cardWidth, 25);
        int bottomColor = hoverEdit ? 0xFF35D06A : 0xFF2FBA5F;
        // Bottom section mirrors the top with narrowing fills to round the lower corners, ending
        // exactly at cardHeight.
        context.method_25294(cx, cy + 115, cx + cardWidth, cy + 137, bottomColor);
        context.method_25294(cx + 1, cy + 137, cx + cardWidth - 1, cy + 139, bottomColor);
        context.method_25294(cx + 2, cy + 139, cx + cardWidth - 2, cy + cardHeight, bottomColor);

        context.method_27534(this.field_22793, class_2561.method_43470(class_1074.method_4662("text.spacetnttracker.menu.edit_hud")), cx + cardWidth / 2, cy + 123, 0xFFFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int cx = this.field_22789 / 2 - cardWidth / 2;
            int cy = this.field_22790 / 2 - cardHeight / 2;

            // With inclusive edges, y = cy + 115 falls in both rows; options is checked first, so
            // it wins that pixel.
            if (isHovered((int)mouseX, (int)mouseY, cx, cy + 90, cardWidth, 25)) {
                playClickSound();
                // Passing this menu as parent makes the config screen return here when it closes.
                class_437 configScreen = AutoConfig.getConfigScreen(ConfigManager.class, this).get();
                this.field_22787.method_1507(configScreen);
                return true;
            }
            if (isHovered((int)mouseX, (int)mouseY, cx, cy + 115, cardWidth, 25)) {
                playClickSound();
                // The editor gets this menu as parent and switches back to it when closed.
                this.field_22787.method_1507(new HudEditorScreen(this));
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private boolean isHovered(int mouseX, int mouseY, int x, int y, int w, int h) {
        // The edges are inclusive, matching the hover test so highlighted and clickable pixels
        // agree.
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    private void playClickSound() {
        this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
    }
}
