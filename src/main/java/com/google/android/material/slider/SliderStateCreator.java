/*
 * Rebuilds a slider's saved state from a Parcel when Android restores view state, and creates
 * typed arrays of that state.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads must follow SliderState's write order: valueFrom, valueTo, values, stepSize, hasFocus.
 */
public final class SliderStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The superclass state comes first, read with a null loader, so the fields that follow
        // start after it.
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel.readParcelable(null));
        sliderState.valueFrom = parcel.readFloat();
        sliderState.valueTo = parcel.readFloat();
        sliderState.values = new ArrayList();
        // Values are read into a fresh list with Float's class loader, so each element comes back
        // as a Float.
        parcel.readList(sliderState.values, Float.class.getClassLoader());
        sliderState.stepSize = parcel.readFloat();
        // The boolean travels as an array, and only its first element is used.
        sliderState.hasFocus = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseSlider.SliderState[size];
    }
}
