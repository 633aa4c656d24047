// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {

    public static final class_2960 field_23719 = class_2960.method_60656("movement_speed");
}
