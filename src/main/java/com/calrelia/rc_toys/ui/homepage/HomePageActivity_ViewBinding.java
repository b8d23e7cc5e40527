/*
 * Binds HomePageActivity's views for Butter Knife. The constructor looks up views by id, assigns
 * them to the activity's fields and attaches debounced click handlers to the retry view and the
 * three show-more views; unbind reverses all of this. The one-argument constructor binds against
 * the window's decor view, so it has to run after the content view is set. Every lookup is
 * required, so a layout that lacks one of these ids fails while binding instead of leaving a null
 * field. The click views are kept in fields so that unbind can detach their listeners.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the binding has already been released.
   */
  private HomePageActivity target;

  private View viewRetry;

  private View viewShowMore1;

  private View viewShowMore2;

  private View viewShowMore3;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description in its message, when the id is
    // missing or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper_home, "field 'flipper'", ViewFlipper.class);
    target.flipperAd = Utils.findRequiredViewAsType(source, R.id.flipper_ad_home, "field 'flipperAd'", ViewFlipper.class);
    target.adBannerContainerTop = Utils.findRequiredViewAsType(source, R.id.adview_ad_banner_home_top, "field 'adBannerContainerTop'", FrameLayout.class);
    target.adBannerContainerBottom = Utils.findRequiredViewAsType(source, R.id.adview_ad_banner, "field 'adBannerContainerBottom'", FrameLayout.class);
    target.bannerShimmer = Utils.findRequiredViewAsType(source, R.id.banner_shimmer, "field 'bannerShimmer'", ShimmerFrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvTrending = Utils.findRequiredViewAsType(source, R.id.rv_trending, "field 'rvTrending'", RecyclerView.class);
    target.rvSpecialDeals = Utils.findRequiredViewAsType(source, R.id.rv_special_deals, "field 'rvSpecialDeals'", RecyclerView.class);
    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
    // The description string appears only in the exception message when this view is missing.
    view = Utils.findRequiredView(source, R.id.retry, "method 'retry'");
    viewRetry = view;
    // The debouncing base class drops a second tap that comes right after one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retry();
      }
    });
    // All three show-more views call the same method and pass the tapped view, so that one method
    // receives which view was clicked.
    view = Utils.findRequiredView(source, R.id.showMore1, "method 'showMoreClick'");
    viewShowMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMoreClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showMore2, "method 'showMoreClick'");
    viewShowMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMoreClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showMore3, "method 'showMoreClick'");
    viewShowMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMoreClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.flipper = null;
    target.flipperAd = null;
    target.adBannerContainerTop = null;
    target.adBannerContainerBottom = null;
    target.bannerShimmer = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.rvCategory = null;
    target.rvTrending = null;
    target.rvSpecialDeals = null;
    target.rvFeatured = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that point back to the target.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewShowMore1.setOnClickListener(null);
    viewShowMore1 = null;
    viewShowMore2.setOnClickListener(null);
    viewShowMore2 = null;
    viewShowMore3.setOnClickListener(null);
    viewShowMore3 = null;
  }
}
