// Plain stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    public final class_2561 title;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    /**
     * Unlike Minecraft's Screen, this stub draws nothing on render, and its mouse handlers below
     * always return false without passing events to child widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
