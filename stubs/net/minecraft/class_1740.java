// Stand-in for the game's armor material.
package net.minecraft;

public enum class_1740 { field_21977 }
