/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev331365.app386810;

public final class AdConstants
{
}
