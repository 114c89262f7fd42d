/*
 * Class with no state; instances come only from the package-level constructor.
 */
package com.mivorio.dev331365.app386810;

public final class PrivateToken {
   private PrivateToken() {
   }

   PrivateToken(byte marker) {
      this();
   }
}
