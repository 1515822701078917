/*
 * Tests the chestplate mod against the stubbed game classes, once Knot has woven its mixins and
 * run its entrypoints. The first test runs every listener on the creative tab's entries event and
 * then adds the registry lookup, so the item must appear twice: once from the tab and once from
 * the registry. The second uses a stack of two: the first use equips one and succeeds, and the
 * second passes because the chest slot is now filled. The last ticks a server-side and a
 * client-side player to check that flight is granted only on the server, at speed 0.05, and is
 * removed with the chestplate unless the player is in creative.
 */
package calrolia;

import static calrolia.SkyboundChestplate.SkyboundChestplate_ITEM;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SkyboundChestplateTest {
    @BeforeAll
    static void start() throws Exception {
        // Must run before any test, so the item is registered and the mixins are woven into the
        // stubs.
        Knot.main(null);
    }

    @Test
    void registersAndListsTheItem() {
        var listed = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(listed::add));
        listed.add(class_7923.field_41178.get(new class_2960(SkyboundChestplate.MOD_ID, "calrolia")));
        assertEquals(List.of(SkyboundChestplate_ITEM, SkyboundChestplate_ITEM), listed);
    }

    @Test
    void equipsOneByUseIntoAnEmptyChestSlotOnly() {
        var player = new class_1657();
        var held = player.held = SkyboundChestplate_ITEM.method_7854();
        held.count = 2;
        var hand = class_1268.field_5808;
        assertEquals(class_1269.field_5812, SkyboundChestplate_ITEM.method_7836(player.world, player, hand));
        assertEquals(class_1269.field_5811, SkyboundChestplate_ITEM.method_7836(player.world, player, hand));
        assertEquals(List.of(1, SkyboundChestplate_ITEM), List.of(held.count, player.chest.method_7909()));
    }

    @Test
    void fliesOnTheServerWhileWorn() {
        var player = new class_1657();
        var client = new class_1657();
        var abilities = player.abilities;
        player.chest = client.chest = SkyboundChestplate_ITEM.method_7854();
        client.world.field_9236 = true;
        client.tick();
        player.tick();
        assertTrue(abilities.field_7478 && abilities.flySpeed == 0.05f && !client.abilities.field_7478);
        abilities.field_7479 = true;
        player.chest = class_1799.field_8037;
        player.tick();
        assertFalse(abilities.field_7478 || abilities.field_7479);
        abilities.field_7478 = player.creative = true;
        player.tick();
        assertTrue(abilities.field_7478);
    }
}
