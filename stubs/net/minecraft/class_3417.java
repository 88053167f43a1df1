// Plain stand-in for Minecraft's SoundEvents: the UI button click.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 =
            new class_6880.class_6883<>(class_7923.field_41172.method_10223(new class_2960("ui.button.click")));
}
