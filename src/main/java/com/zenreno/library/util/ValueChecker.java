/*
 * Tests whether a long is exactly 1; 0, 2 and -1 give false.
 */
package com.zenreno.library.util;

public class ValueChecker {

  public static boolean isOne(long value) {
    return value == 1;
  }
}
