// Plain stand-in for Minecraft's ItemStack: one item.
package net.minecraft;

public record class_1799(class_1935 item) {
    @Override
    public String toString() {
        return item.toString();
    }
}
