/*
 * Item whose constructor adds armor settings and a max count of 1. It returns true from
 * method_7886 for every stack. Its use action places one item from the hand into the chest slot
 * when that slot is empty.
 */
package calrolia.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8051;

public class SkyboundChestplateItem extends class_1792 {
    public SkyboundChestplateItem(class_1792.class_1793 settings) {
        super(settings.method_66332(class_1740.field_21977, class_8051.field_41935).method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // method_7971(1) splits one item off the held stack, so the hand loses exactly one. A full
        // chest slot leaves both stacks unchanged and returns the other result.
        class_1799 held = user.method_5998(hand);
        class_1799 chest = user.method_6118(class_1304.field_6174);

        if (chest.method_7960()) {
            user.method_5673(class_1304.field_6174, held.method_7971(1));
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }
}
