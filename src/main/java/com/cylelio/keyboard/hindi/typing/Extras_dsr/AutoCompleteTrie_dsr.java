/*
 * Keeps words in a character tree and lists every stored word that extends a given prefix. insert
 * walks down one child per character, creating any child that is missing, and marks the node it
 * ends on. autoComplete walks the prefix the same way and then hands that node to collect. collect
 * does a depth-first walk below it and builds each word in one shared buffer.
 */
package com.cylelio.keyboard.hindi.typing.Extras_dsr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Prefix tree of words: one node per character, a flag on the node where a word ends.
 */
public class AutoCompleteTrie_dsr {
    private final Node root = new Node();

    private static class Node {
        /**
         * TreeMap keeps each node's children in character order, so results come out sorted, with
         * a stored prefix word ahead of its longer forms, e.g. "car" before "cart".
         */
        final Map<Character, Node> children = new TreeMap<Character, Node>();
        boolean isWord;
    }

    public void insert(String word) {
        Node node = root;
        for (char c : word.toCharArray()) {
            Node child = node.children.get(c);
            if (child == null) {
                child = new Node();
                node.children.put(c, child);
            }
            node = child;
        }
        // Setting the flag again changes nothing, so a word inserted twice is listed once. An
        // empty word marks the root, which autoComplete("") then returns as "".
        node.isWord = true;
    }

    /**
     * Every inserted word that starts with the prefix, the prefix itself included, once each.
     */
    public Collection<String> autoComplete(String prefix) {
        List<String> words = new ArrayList<String>();
        Node node = root;
        for (char c : prefix.toCharArray()) {
            node = node.children.get(c);
            if (node == null)
                return words;
        }
        collect(node, new StringBuilder(prefix), words);
        return words;
    }

    private void collect(Node node, StringBuilder word, List<String> words) {
        if (node.isWord)
            words.add(word.toString());
        for (Map.Entry<Character, Node> child : node.children.entrySet()) {
            word.append(child.getKey());
            collect(child.getValue(), word, words);
            // Dropping the character just appended restores the buffer for the next sibling;
            // without this, later words would carry their siblings' letters.
            word.setLength(word.length() - 1);
        }
    }
}
