// Plain stand-in for Minecraft's MinecraftClient: the host's client, its screen, world and sounds.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    /**
     * The size is fixed at 480 x 270 here, whereas Minecraft takes it from the window and the GUI
     * scale.
     */
    public int scaledWidth = 480;
    public int scaledHeight = 270;
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, scaledWidth, scaledHeight);
        }
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /** One client tick: the world's, then Fabric's end-of-tick event. */
    public void tick() {
        if (field_1687 != null) field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: the HUD, then the open screen. */
    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0.0f);
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 0.0f);
        return context;
    }
}
