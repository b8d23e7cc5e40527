package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads must follow the write order of SliderState: d, e, f, o, then s.
 */
public final class f_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);
        sliderState.d = parcel.readFloat();
        sliderState.e = parcel.readFloat();
        sliderState.f = new ArrayList();
        parcel.readList(sliderState.f, Float.class.getClassLoader());
        sliderState.o = parcel.readFloat();
        // The boolean travels as an array, and only its first element is used.
        sliderState.s = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseSlider.SliderState[size];
    }
}
