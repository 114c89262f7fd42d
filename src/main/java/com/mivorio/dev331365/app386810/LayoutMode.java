package com.mivorio.dev331365.app386810;

/**
 * How an ad view leaves its container: not at all, or sliding up or down after a delay.
 */
public enum LayoutMode {
   NONE,
   UP,
   DOWN
}
