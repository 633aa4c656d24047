// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.HashMap;

/**
 * Arguments are public map entries here.
 */
public class CommandContext<S> extends HashMap<String, Object> {

    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() {
        return source;
    }
}
