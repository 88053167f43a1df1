// Plain stand-in for Minecraft's Entity: an id, a position with a one-block box, alive and glowing.
package net.minecraft;

public class class_1297 {
    private static int nextId = 1;

    private final int id = nextId++;
    public final double x, y, z;
    public boolean alive = true;
    public boolean glowing;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_5628() {
        return id;
    }

    public boolean method_5805() {
        return alive;
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    public class_238 method_5829() {
        // One-block box for every entity in this stub; Minecraft sizes primed TNT at 0.98 blocks.
        return new class_238(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
