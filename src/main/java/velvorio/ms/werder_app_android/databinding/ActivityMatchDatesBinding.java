/*
 * Binds the activity_match_dates layout to typed final fields. The layout is a DrawerLayout
 * holding an app bar, toolbar, tab strip, view pager, navigation drawer and included error and
 * loading views. Inflate creates the view tree and calls bind, which resolves each child by id in
 * declaration order and wraps the two included layouts in their own binding classes. Bind either
 * returns a complete instance or throws, naming the first missing id.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;

public final class ActivityMatchDatesBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the same object as root, because bind passes the root view for both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityMatchDatesBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ErrorViewBinding errorView, @NonNull LoadingViewBinding loadingView,
      @NonNull NavigationView navigationView, @NonNull TabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.appbarLayout = appbarLayout;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.navigationView = navigationView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMatchDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so a parent can supply layout parameters without the view
    // being attached to it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_match_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDatesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a DrawerLayout, or a ClassCastException is thrown before
      // the error view is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wraps the loading view in its own binding class, so its inner views are reached through
      // the loadingView field.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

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

      id = R.id.viewpager;
      // This is the last lookup. Reaching the return means all seven children were found.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMatchDatesBinding((DrawerLayout) rootView, appbarLayout, drawerLayout,
          binding_errorView, binding_loadingView, navigationView, slidingTabs, toolbar, viewpager);
    }
    // id holds the child that caused the break. If sliding_tabs is absent, the toolbar and pager
    // are never searched and the message names sliding_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
