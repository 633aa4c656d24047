// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class ArgumentBuilder<S> {

    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;
    private final String name;
    private final Function<String, ?> type;
    private BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions;

    public ArgumentBuilder(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    public boolean parse(String word, CommandContext<S> context) {
        if (type == null) {
            return name.equals(word);
        }
        // Any word matches an argument here, while Brigadier may reject it and checks literal
        // siblings first.
        context.put(name, type.apply(word));
        return true;
    }

    public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // This match is case-sensitive, unlike Brigadier's lower-case match.
        if (type == null && name.startsWith(builder.remaining)) {
            builder.suggest(name);
        } else if (suggestions != null) {
            suggestions.apply(context, builder);
        }
    }
}
