/*
 * Holds no state of its own and hands out the static AppConfig.liveState, so every caller observes
 * the same shared LiveData.
 */
package com.calrelia.rc_toys.data.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calrelia.rc_toys.util.AppConfig;

public class MainViewModel extends AndroidViewModel {

    public MainViewModel(Application application) {
        super(application);
    }

    public LiveData getAllProducts() {
        return AppConfig.liveState;
    }
}
