/*
 * Binds a splash screen's view and application context to the shared presenter base, whose
 * onDestroy does nothing.
 */
package ads.client;

import base.BasePresenter;

import android.content.Context;

import mvp.MvpView;

/**
 * Adds no behavior of its own; all work is done by BasePresenter.
 */
public final class SplashPresenter extends BasePresenter {
    public SplashPresenter(MvpView mvpView, Context applicationContext) {
        super(mvpView, applicationContext);
    }
}
