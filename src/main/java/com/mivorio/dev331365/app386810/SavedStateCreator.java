/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a Parcel and allocates typed
 * arrays of it.
 */
package com.mivorio.dev331365.app386810;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator
{
	@Override
	public Object createFromParcel(Parcel in)
	{
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public Object[] newArray(int size)
	{
		return new SlidingPanel.SavedState[size];
	}
}
