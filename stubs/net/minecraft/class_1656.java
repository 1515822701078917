// Stand-in for the game's player abilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7478, field_7479;
    public float flySpeed;
    public void method_7248(float speed) { flySpeed = speed; }
}
