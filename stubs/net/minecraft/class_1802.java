// Plain stand-in for Minecraft's Items: TNT only.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8626 = new class_1792("tnt");
}
