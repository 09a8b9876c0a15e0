/*
 * Declares a class with no fields or methods; its instances carry no data.
 */
package com.zenreno.teacher.model;

public class EmptyHolder {
}
