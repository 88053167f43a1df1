// Plain stand-in for Minecraft's MatrixStack: 2D translation and scale only.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    // Each entry is {translateX, translateY, scaleX, scaleY}.
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 1, 1});
    }

    public float[] top() {
        return stack.peek();
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    /**
     * z is ignored here, and nothing rotates; Minecraft's MatrixStack translates in three
     * dimensions.
     */
    public void method_46416(float x, float y, float z) {
        float[] m = stack.peek();
        m[0] += x * m[2];
        m[1] += y * m[3];
    }

    public void method_22905(float x, float y, float z) {
        float[] m = stack.peek();
        m[2] *= x;
        m[3] *= y;
    }
}
