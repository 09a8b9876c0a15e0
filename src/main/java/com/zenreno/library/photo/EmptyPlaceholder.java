/*
 * Declares an empty class with no members or behavior.
 */
package com.zenreno.library.photo;

class EmptyPlaceholder {
}
