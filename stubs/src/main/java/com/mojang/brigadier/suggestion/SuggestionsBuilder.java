// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder extends ArrayList<String> {

    public final String remaining;

    public SuggestionsBuilder(String remaining) {
        this.remaining = remaining;
    }

    public SuggestionsBuilder suggest(String text) {
        add(text);
        return this;
    }

    public CompletableFuture<List<String>> buildFuture() {
        // Returns this list, not Brigadier's built Suggestions.
        return CompletableFuture.completedFuture(this);
    }
}
