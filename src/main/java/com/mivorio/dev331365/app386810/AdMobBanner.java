package com.mivorio.dev331365.app386810;

/**
 * A slot like SlotAdapter: never ready and never shown.
 */
public final class AdMobBanner extends SlotAdapter {
}
