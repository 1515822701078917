// Stand-in for the game's player, with its one hand and one armor slot.
package net.minecraft;

public class class_1657 {
    public class_1937 world = new class_1937();
    public class_1656 abilities = new class_1656();
    public class_1799 held = class_1799.field_8037, chest = class_1799.field_8037;
    public boolean creative, spectator;

    public class_1799 method_5998(class_1268 hand) { return held; }
    public class_1799 method_6118(class_1304 slot) { return chest; }
    public void method_5673(class_1304 slot, class_1799 stack) { chest = stack; }
    public class_1937 method_37908() { return world; }
    public class_1656 method_31549() { return abilities; }
    public void method_7355() {}
    public boolean method_68878() { return creative; }
    public boolean method_7325() { return spectator; }
    /**
     * This tick is empty, unlike the game's, which runs the player's full update.
     */
    public void tick() {}
}
