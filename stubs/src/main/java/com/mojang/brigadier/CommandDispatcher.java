// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        String[] words = input.split(" ", -1);
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = walk(words, words.length, context);
        if (node == null || node.command == null) {
            // Brigadier throws CommandSyntaxException here, while this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.command.applyAsInt(context);
    }

    /**
     * Brigadier takes parse results and returns a future, while this takes raw text and returns a
     * plain list.
     */
    public List<String> getCompletionSuggestions(String input, S source) {
        String[] words = input.split(" ", -1);
        CommandContext<S> context = new CommandContext<>(source);
        SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
        ArgumentBuilder<S> node = walk(words, words.length - 1, context);
        if (node != null) {
            node.children.forEach(child -> child.listSuggestions(context, builder));
        }
        return builder;
    }

    private ArgumentBuilder<S> walk(String[] words, int count, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        for (int i = 0; node != null && i < count; i++) {
            String word = words[i];
            node = node.children.stream().filter(child -> child.parse(word, context)).findFirst().orElse(null);
        }
        return node;
    }
}
