/*
 * Gives every screen the same creation order and teardown: analytics first, then layout, view
 * binding and subclass setup.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

/**
 * Base of the screens: sets the layout that getDataBindingConfig names under "layoutId", binds
 * its views with ButterKnife, then lets the screen set itself up in initView. On destroy it ends
 * the presenter.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public BasePresenter presenter;
    public FirebaseAnalytics analytics;

    public abstract HashMap getDataBindingConfig();

    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        // getDataBindingConfig must hold an Integer under "layoutId"; a missing key unboxes null
        // and throws.
        setContentView((Integer) getDataBindingConfig().get("layoutId"));
        // Binding must follow setContentView, or the views ButterKnife looks up are not there yet.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Subclasses that never assign a presenter skip this call.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
