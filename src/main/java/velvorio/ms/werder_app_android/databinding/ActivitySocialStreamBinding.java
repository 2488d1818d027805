/*
 * Wraps the social stream screen's layout, whose root is a DrawerLayout, in typed references to
 * its app bar, content frame, tabs, view pager, navigation view, toolbar and an included loading
 * layout. inflate builds the tree and passes the root to bind. bind resolves each child in order;
 * the included loading layout is first found as a plain view and then wrapped by
 * LoadingViewBinding.bind. The first missing id stops the lookup with a NullPointerException that
 * names it, so a returned binding always has every field set.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ActivitySocialStreamBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for the included loading layout rather than a single view. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager socialViewpager;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySocialStreamBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LoadingViewBinding loadingView,
      @NonNull NavigationView navigationView, @NonNull TabLayout slidingTabs,
      @NonNull ViewPager socialViewpager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.loadingView = loadingView;
    this.navigationView = navigationView;
    this.slidingTabs = slidingTabs;
    this.socialViewpager = socialViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be resolved. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialStreamBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. Breaking out of the labelled block therefore leaves it
    // pointing at the child that was not found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // The root doubles as the drawer. A root of any other class fails with a ClassCastException
      // instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loading_view;
      // The include's root is fetched as a plain View because its concrete type belongs to
      // LoadingViewBinding.
      View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from LoadingViewBinding's own checks, not from
      // this method's missingId path.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.social_viewpager;
      ViewPager socialViewpager = ViewBindings.findChildViewById(rootView, R.id.social_viewpager);
      if (socialViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySocialStreamBinding((DrawerLayout) rootView, appbarLayout, contentFrame,
          drawerLayout, binding_loadingView, navigationView, slidingTabs, socialViewpager, toolbar);
    }
    // Converts the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
