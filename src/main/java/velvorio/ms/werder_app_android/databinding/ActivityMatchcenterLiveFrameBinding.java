/*
 * Holds direct references to the views of the activity_matchcenter_live_frame layout, so callers
 * read fields instead of repeating id lookups. Both inflate methods build the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the constructor, and the fields never change after that. If any listed id is absent, bind throws
 * instead of returning a partly filled object, and the root must be a DrawerLayout because bind
 * casts it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.LiveHeaderMatchInfoView;
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff;

public final class ActivityMatchcenterLiveFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so a root of any other type fails
   * with a ClassCastException before the object exists.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding object for the included error layout, built from the view found under
   * error_view, not the view itself. includedVogoBanner and loadingView work the same way.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final IncludeMatchcenterVogoBannerBinding includedVogoBanner;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final LiveHeaderMatchInfoView matchTopView;

  @NonNull
  public final ViewPagerOnOff matchcenterViewpager;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each reference as given, with no null checks. Only bind confirms that every view exists
   * before it calls this.
   */
  public ActivityMatchcenterLiveFrameBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ErrorViewBinding errorView,
      @NonNull IncludeMatchcenterVogoBannerBinding includedVogoBanner,
      @NonNull LoadingViewBinding loadingView, @NonNull LiveHeaderMatchInfoView matchTopView,
      @NonNull ViewPagerOnOff matchcenterViewpager, @NonNull NavigationView navigationView,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.includedVogoBanner = includedVogoBanner;
    this.loadingView = loadingView;
    this.matchTopView = matchTopView;
    this.matchcenterViewpager = matchcenterViewpager;
    this.navigationView = navigationView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchcenterLiveFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchcenterLiveFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so layout params can be built from it.
    // Whether the view is attached is decided separately by the caller's flag.
    View root = inflater.inflate(R.layout.activity_matchcenter_live_frame, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. The view is added
    // before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchcenterLiveFrameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in this order, and the first one that returns null skips all the rest while
    // id still holds that view's id. For example, if banner is absent, appbarLayout passes, id
    // becomes R.id.banner, and the break jumps past every later lookup.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // There is no lookup here because the drawer is the root itself, so rootView and
      // drawerLayout end up as the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped in its own binding type
      // before it is stored.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.included_vogo_banner;
      View includedVogoBanner = ViewBindings.findChildViewById(rootView, id);
      if (includedVogoBanner == null) {
        break missingId;
      }
      IncludeMatchcenterVogoBannerBinding binding_includedVogoBanner = IncludeMatchcenterVogoBannerBinding.bind(includedVogoBanner);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.matchTopView;
      LiveHeaderMatchInfoView matchTopView = ViewBindings.findChildViewById(rootView, id);
      if (matchTopView == null) {
        break missingId;
      }

      id = R.id.matchcenter_viewpager;
      ViewPagerOnOff matchcenterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (matchcenterViewpager == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded.
      return new ActivityMatchcenterLiveFrameBinding((DrawerLayout) rootView, appbarLayout, banner,
          collapsingToolbar, contentFrame, drawerLayout, binding_errorView,
          binding_includedVogoBanner, binding_loadingView, matchTopView, matchcenterViewpager,
          navigationView, slidingTabs, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message. In the example above, that name ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
