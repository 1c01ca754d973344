/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState objects from a Parcel and allocates
 * typed arrays of them during unmarshalling.
 */
package com.mivorio.dev319867.app326343;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new SlidingPanel.SavedState(source, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
