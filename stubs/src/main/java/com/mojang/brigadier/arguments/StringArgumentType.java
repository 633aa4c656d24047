// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {

    public static Function<String, String> word() {
        // Unlike Brigadier, any characters pass.
        return Function.identity();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.get(name);
    }
}
