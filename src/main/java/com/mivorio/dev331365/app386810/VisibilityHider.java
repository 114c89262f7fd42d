/*
 * Animation listener that sets a view to GONE when its animation ends. It holds the view only
 * weakly, so the listener does not keep a discarded view alive.
 */
package com.mivorio.dev331365.app386810;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityHider implements Animation.AnimationListener
{
	final WeakReference<View> viewRef;
	final int visibility;

	public VisibilityHider(View view)
	{
		this.viewRef = new WeakReference<>(view);
		// Always GONE; no constructor takes another visibility value.
		this.visibility = View.GONE;
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
  		View view = this.viewRef.get();
  		// The view may already have been collected when the animation ends, in which case nothing
  		// happens.
  		if (view != null)
  		{
  			view.setVisibility(this.visibility);
  		}
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
		// No action required.
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
		// No action required.
	}
}
