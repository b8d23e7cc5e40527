/*
 * Presenter for the saved products screen that adds only a public repository field to
 * BasePresenter; the constructor leaves that field null until someone assigns it.
 */
package presenter;

import android.content.Context;

import base.BasePresenter;
import mvp.MvpView;
import repository.DataRepository;

/**
 * Presenter of the saved products screen; it holds the app's repository, while the list itself
 * follows the database through the screen's view model.
 */
public final class FavoritePresenter extends BasePresenter {
    public DataRepository repository;

    public FavoritePresenter(MvpView view, Context context) {
        super(view, context);
    }
}
