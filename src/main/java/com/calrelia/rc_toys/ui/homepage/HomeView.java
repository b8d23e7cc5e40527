/*
 * Marks the home screen's MVP view and adds no methods to MvpView.
 */
package com.calrelia.rc_toys.ui.homepage;

import mvp.MvpView;

public interface HomeView extends MvpView {
}
