/*
 * Animation listener that hides a SlidingPanel by setting it to GONE when the animation ends.
 * Start and repeat events do nothing.
 */
package com.mivorio.dev331365.app386810;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener
{
	/**
	 * A strong reference, so the panel stays reachable as long as this listener is.
	 */
	final SlidingPanel panel;

	PanelHideListener(SlidingPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		this.panel.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

}
