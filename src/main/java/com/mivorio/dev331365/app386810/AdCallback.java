package com.mivorio.dev331365.app386810;

/**
 * The base of the ad listener types; it declares nothing.
 */
public interface AdCallback {
}
