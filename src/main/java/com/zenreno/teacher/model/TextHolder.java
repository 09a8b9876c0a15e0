/*
 * Holds one string in a final field set once by the constructor.
 */
package com.zenreno.teacher.model;

public class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
