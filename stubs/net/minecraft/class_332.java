// Plain stand-in for Minecraft's DrawContext: records each draw where it lands on screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One draw: its kind ("fill", "item", "text"), what it drew, screen position, scale and colour. */
    public record Draw(String kind, String what, float x, float y, float scale, int color) {
    }

    public final List<Draw> draws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", (x2 - x1) + "x" + (y2 - y1), x1, y1, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item", stack.toString(), x, y, 0);
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        record("text", text, x, y, color);
        return x + renderer.method_1727(text);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_25303(renderer, text.toString(), centerX - renderer.method_1727(text.toString()) / 2, y, color);
    }

    private void record(String kind, String what, int x, int y, int color) {
        float[] m = matrices.top();
        draws.add(new Draw(kind, what, m[0] + x * m[2], m[1] + y * m[3], m[2], color));
    }
}
