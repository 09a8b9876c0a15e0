/*
 * Holds a name string and a value string in final fields; the constructor accepts nulls.
 */
package com.zenreno.teacher.model;

public class NamePair {
    public final String name;
    public final String value;

    public NamePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
