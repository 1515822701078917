// Stand-in for the game's creative tab keys.
package net.minecraft;

public interface class_7706 { class_5321<Object> field_40202 = new class_5321<>(null); }
