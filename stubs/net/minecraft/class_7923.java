// Plain stand-in for Minecraft's Registries: the sound registry with the sounds that this mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2960, class_3414> SOUNDS = new HashMap<>();
    public static final class_2378<class_3414> field_41172 = SOUNDS::get;

    static {
        // Only these two sounds are registered, so any other id gives null, unlike Minecraft's
        // full sound registry.
        for (String id : new String[] {"ui.button.click", "block.note_block.pling"}) {
            SOUNDS.put(new class_2960(id), new class_3414(new class_2960(id)));
        }
    }
}
