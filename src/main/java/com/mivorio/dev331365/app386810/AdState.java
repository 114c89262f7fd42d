/*
 * Shared static load and session counters, plus a test-mode check fixed at false.
 */
package com.mivorio.dev331365.app386810;

public final class AdState {
  public static int loadCount = 0;
  public static int sessionCount = 0;

  public static boolean isTestMode() {
    return false;
  }
}
