// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
    /**
     * Empty holds a null item here, not air.
     */
    public static final class_1799 field_8037 = new class_1799(null);
    final class_1792 item;
    public int count = 1;

    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_7960() { return item == null || count < 1; }
    public class_1792 method_7909() { return item; }

    public class_1799 method_7971(int amount) {
        class_1799 split = new class_1799(item);
        count -= split.count = Math.min(amount, count);
        return split;
    }
}
