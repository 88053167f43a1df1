// Plain stand-in for Minecraft's ClientWorld: its entities and time; a tick burns each TNT's fuse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();
    private long time;

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    public long method_8510() {
        return time;
    }

    /**
     * TNT here just vanishes when its fuse runs out, whereas in Minecraft the TNT entity counts
     * down its own fuse and explodes.
     */
    public void tick() {
        time++;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1541 tnt && --tnt.fuse <= 0) tnt.alive = false;
        }
        entities.removeIf(entity -> !entity.alive);
    }
}
