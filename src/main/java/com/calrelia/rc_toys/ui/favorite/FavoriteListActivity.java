/*
 * Shows the products the user has saved as favorites, and clears the pending notification when
 * opened from one. initView wires the presenter, repository and view model from the application's
 * AppComponent, sets up the collapsing toolbar, and then observes the DAO's favorite products
 * through a FavoriteListObserver, which picks the flipper page and fills the list. The
 * fromNotification flag, read from the launching intent in initView, is shared by onBackPressed
 * and the toolbar's up arrow. When it is set, leaving the screen starts HomePageActivity so the
 * user does not drop out of the app.
 */
package com.calrelia.rc_toys.ui.favorite;

import notification.NotificationHelper;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.ActionClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import di.AppComponent;

import viewmodel.FavoriteViewModel;

import presenter.FavoritePresenter;

import repository.DataRepository;

import base.BaseActivity;
import mvp.MvpView;

import java.util.HashMap;
import java.util.List;


public class FavoriteListActivity extends BaseActivity implements MvpView {

    public static final int defaultPosition = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.btnBrowse)
    MaterialButton btnBrowse;
    //Custom Variable
    public FavoriteViewModel viewModel;
    public DataRepository favoriteRepository;
    /**
     * Stays false unless initView finds the "from_notification" extra set, so a normal launch
     * simply finishes on back.
     */
    public boolean fromNotification = false;

    /**
     * Gives the base activity the layout resource under "layoutId" and a false "binding" flag.
     */
    @Override
    public final HashMap getDataBindingConfig() {
        HashMap map = new HashMap();
        map.put("layoutId", R.layout.activity_favorite_list);
        map.put("binding", false);
        return map;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed(), so the home screen is started while this activity is
        // already finishing.
        if (fromNotification)
            startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }

    /**
     * Returns true for every item, so any menu item reaching this method counts as consumed, not
     * only the up arrow.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Same rule as onBackPressed: a screen opened from a notification routes back to
            // HomePageActivity instead of just closing.
            if (fromNotification) {
                finish();
                startActivity(new Intent(this, HomePageActivity.class));
            } else {
                finish();
            }
        }

        return true;
    }

    @Override
    public final void initView() {
        super.initView();

        // The presenter needs its repository assigned before use, and it is stored in the base
        // class's presenter field.
        FavoritePresenter favoritePresenter = new FavoritePresenter(this, this);
        AppComponent presenterComponent = ((ConApplication) getApplication()).appComponent;
        favoritePresenter.repository = presenterComponent.dataRepository();
        // Resolve the injected preferences from the component
        SharedPreferences presenterPreferences = (SharedPreferences) presenterComponent.sharedPreferencesProvider.get();
        presenter = favoritePresenter;

        AppComponent component = ((ConApplication) getApplication()).appComponent;
        SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) component.editorProvider.get();
        // The screen keeps its own repository reference, separate from the one handed to the
        // presenter.
        favoriteRepository = component.dataRepository();

        // ViewModelProvider ties the view model to this activity, so it survives configuration
        // changes, while the observer added below is re-registered on each initView.
        viewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);

        // The action bar must be set before getSupportActionBar() is called, otherwise the next
        // lines would hit a null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        // With a transparent expanded title and a white collapsed one, the title only shows once
        // the toolbar has collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));

        //Click Listener
        btnBrowse.setOnClickListener(new ActionClickListener(this, 2));

        // A missing extra defaults to false, so only launches that set "from_notification" to true
        // run the cleanup below.
        Intent intent = getIntent();
        if (intent != null) {
            fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                NotificationHelper notificationHelper = new NotificationHelper(this);
                // Cancels the notification posted with no tag under id 99 and resets the launcher
                // badge to 0.
                notificationHelper.notificationManager.cancel(null, 99);
                AppUtils.updateBadgeCount(this, 0);
                analytics.logEvent("Favorite_from_notification");
            }
        }

        // Page 0 stays visible until the first LiveData emission, when the observer switches to
        // page 1 or 2.
        flipper.setDisplayedChild(0);
        // Observe the favorite products of the DAO
        LiveData<List<Product>> favoriteProductsLiveData = viewModel.repository.productDao.getFavoriteProducts();

        // Add an observer to the LiveData object
        favoriteProductsLiveData.observe(this, new FavoriteListObserver(this));
    }
}
