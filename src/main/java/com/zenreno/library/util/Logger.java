/*
 * Static logging entry points for plain, warning, tagged and exception messages, used by the
 * device and compatibility helpers.
 */
package com.zenreno.library.util;

import java.util.Stack;

public class Logger {
  private static final Stack<Long> timers = new Stack<Long>();

  public static void log(String message) {
  }

  public static void logWarning(String message) {
  }

  public static void logException(final Exception exception) {
  }

  public static void logWithTag(String tag, String message) {
  }

  public static void logWarningWithTag(String tag, String message) {
  }

}
