package com.mivorio.dev331365.app386810;

/**
 * The base of the banner networks that the fallback managers pick from.
 */
public abstract class AdNetwork extends AdView {
}
