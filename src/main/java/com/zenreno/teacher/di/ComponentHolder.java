/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenreno.teacher.di;

class ComponentHolder {
}
