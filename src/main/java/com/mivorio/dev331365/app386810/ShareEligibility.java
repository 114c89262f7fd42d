package com.mivorio.dev331365.app386810;

/**
 * Decides whether sharing may proceed.
 */
public interface ShareEligibility
{
	/**
	 * @return <code>true</code> if sharing may proceed, <code>false</code> otherwise
	 */
	boolean canShare();
}
