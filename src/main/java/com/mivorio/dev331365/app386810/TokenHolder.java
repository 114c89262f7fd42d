/*
 * Holds one shared PrivateToken, created when this class is first loaded.
 */
package com.mivorio.dev331365.app386810;

final class TokenHolder {
   public static final PrivateToken token = new PrivateToken((byte)0);
}
