/*
 * Registers one single-stack SkyboundChestplateItem during mod initialization and adds it to an
 * item group. An identifier built from MOD_ID becomes a registry key, and registerItem turns that
 * key into the registered item. The item is stored in a static field. The item-group listener
 * added at the end reads that field when the group's entries are built, so it must run after
 * registration.
 */
package calrolia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import calrolia.item.SkyboundChestplateItem;

public class SkyboundChestplate implements ModInitializer {
    public static final String MOD_ID = "skybound-chestplate-rph23oyo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned once in onInitialize and null before it; the player mixin compares chest items
     * against it by reference.
     */
    public static class_1792 SkyboundChestplate_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Skybound Chestplate Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "calrolia");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // The key is applied again in registerItem, and both this lambda and the item constructor
        // also cap the stack at 1, so the item stays single-stack whichever step sets it.
        SkyboundChestplate_ITEM = registerItem(itemKey, settings -> new SkyboundChestplateItem(settings.method_7889(1)), new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SkyboundChestplate_ITEM);
        });
    }

    /**
     * Attaches the key to the settings before calling the factory, so the item is built with its
     * id, then registers it under that key and returns the registered value as T.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
