// Small working replacement for Cloth Config's AutoConfig screen: a row an option; a click flips a boolean.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;

import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class OptionsScreen extends class_437 {
    private static final int TOP = 40;
    private static final int ROW_HEIGHT = 12;

    private final String name;
    private final ConfigHolder<?> holder;
    private final class_437 parent;
    private final Field[] fields;

    OptionsScreen(String name, ConfigHolder<?> holder, class_437 parent) {
        super(class_2561.method_43470(class_1074.method_4662("text.autoconfig." + name + ".title")));
        this.name = name;
        this.holder = holder;
        this.parent = parent;
        this.fields = holder.getConfig().getClass().getDeclaredFields();
        for (Field field : fields) field.setAccessible(true);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(this.field_22793, this.title, this.field_22789 / 2, 15, 0xFFFFFFFF);
        for (int i = 0; i < fields.length; i++) {
            String option = class_1074.method_4662("text.autoconfig." + name + ".option." + fields[i].getName());
            context.method_25303(this.field_22793, option + ": " + get(fields[i]), 20, TOP + i * ROW_HEIGHT, 0xFFFFFFFF);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int row = (int) Math.floor((mouseY - TOP) / ROW_HEIGHT);
        // Only a left click on a boolean row does anything in this stub; Cloth Config's screen
        // also gives number and text options editable fields.
        if (button != 0 || row < 0 || row >= fields.length || fields[row].getType() != boolean.class) return false;
        try {
            fields[row].setBoolean(holder.getConfig(), !(boolean) get(fields[row]));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public void method_25419() {
        // Closing always saves here; Cloth Config's screen saves through its save button.
        holder.save();
        this.field_22787.method_1507(parent);
    }

    private Object get(Field field) {
        try {
            return field.get(holder.getConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
