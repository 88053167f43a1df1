// Plain stand-in for Minecraft's Identifier: "namespace:path", refusing what Minecraft refuses.
package net.minecraft;

public record class_2960(String id) {
    public class_2960 {
        if (!id.contains(":")) id = "minecraft:" + id;
        if (!id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + id);
        }
    }

    @Override
    public String toString() {
        return id;
    }
}
