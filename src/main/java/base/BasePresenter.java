/*
 * Subclasses inherit the view and context fields; onDestroy is an empty hook they may override for
 * cleanup.
 */
package base;

import android.content.Context;

import contract.PresenterContract;
import mvp.MvpView;

/**
 * Holds the screen a presenter drives and the context it works in.
 */
public class BasePresenter implements PresenterContract {
    public MvpView view;
    public Context context;

    public BasePresenter(MvpView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onDestroy() {
    }
}
