/*
 * Tests the menu and the HUD editor through their mouse handlers, with the menu opened as a player
 * would open it, by the key and a tick. The first test checks which clicks open which screen and
 * that closing a child screen returns to the menu. The second resizes, drags and releases in the
 * editor, then reloads the config from disk to see what was saved.
 */
package dev.ua._klaidi4_.spacetnttracker.client.menu;

import static org.junit.jupiter.api.Assertions.*;

import dev.ua._klaidi4_.spacetnttracker.client.Game;
import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.hud.HudEditorScreen;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.OptionsScreen;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

// On the 480 x 270 screen the card's top is at y 65: options at 155..180, the HUD editor at 180..205.
class MenuScreenTest {
    @Test
    void rowsOpenTheOptionsAndTheHudEditorAndOtherClicksOpenNothing() throws Exception {
        class_310 client = Game.openMenu();
        class_437 menu = client.field_1755;
        assertInstanceOf(MenuScreen.class, menu);

        // y 100 lies above the options row, and button 1 is the right button; neither click opens
        // anything.
        assertFalse(menu.method_25402(200, 100, 0));
        assertFalse(menu.method_25402(200, 160, 1));
        assertSame(menu, client.field_1755);

        // A left click inside 155..180 opens the options screen with the menu as its parent.
        assertTrue(menu.method_25402(200, 160, 0));
        assertInstanceOf(OptionsScreen.class, client.field_1755);
        // Closing the options stub saves and sets its parent back as the screen.
        client.field_1755.method_25419();
        assertSame(menu, client.field_1755);

        assertTrue(menu.method_25402(200, 190, 0));
        assertInstanceOf(HudEditorScreen.class, client.field_1755);
        client.field_1755.method_25419();
        assertSame(menu, client.field_1755);

        // Sound records compare by value, so this expects one UI click for each row that opened a
        // screen, and none for the refused clicks.
        class_1109 click = class_1109.method_47978(class_3417.field_15015, 1.0f);
        assertEquals(List.of(click, click), client.method_1483().played);
    }

    @Test
    void editorScrollResizesWithinLimitsDragMovesReleaseSavesAndCloseReturns() throws Exception {
        class_310 client = Game.openMenu();
        class_437 menu = client.field_1755;
        menu.method_25402(200, 190, 0);
        class_437 editor = client.field_1755;
        ConfigManager config = ConfigManager.getInstance();

        // The default widget at 10, 10 has its box at -8..44 by 4..44, and it only grows from there.
        assertFalse(editor.method_25401(400, 250, 1));
        assertEquals(10, config.getTntScale());
        // After 45 scroll steps over the widget, both scales stop at 50, that is 5.0x, and the
        // text scale has moved together with the icon's.
        for (int i = 0; i < 45; i++) editor.method_25401(20, 20, 1);
        assertEquals(List.of(50, 50), List.of(config.getTntScale(), config.getTextScale()));

        // Grabbed 10 px off its anchor, the widget keeps that offset from the cursor.
        assertTrue(editor.method_25402(20, 20, 0));
        // The cursor moves by 100, 70 to 120, 90, so with the 10 px offset the anchor lands at
        // 110, 80.
        assertTrue(editor.method_25403(120, 90, 0, 100, 70));
        assertTrue(editor.method_25406(120, 90, 0));

        // The next start loads what the release saved.
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);
        // The new register builds a new object from the file, so matching values can only have
        // come from disk.
        ConfigManager loaded = ConfigManager.getInstance();
        assertNotSame(config, loaded);
        assertEquals(List.of(110, 80, 50), List.of(loaded.getTntX(), loaded.getTntY(), loaded.getTextScale()));

        // Closing the editor must bring back the menu that opened it.
        editor.method_25419();
        assertSame(menu, client.field_1755);
    }
}
