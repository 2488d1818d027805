/*
 * Wraps the squad screen's layout, whose root is a DrawerLayout, in typed references to all the
 * views the screen reaches from code. These are the collapsing app bar with its banner, logo and
 * alpha layer, the tabs and pager, a progress bar, the navigation view, the toolbar, and three
 * included layouts. Both inflate overloads build the tree and pass its root to bind. bind resolves
 * every child in a fixed order. The included layouts error_view, loading_view and squad_image are
 * each found as a plain view and handed to their own binding's bind. The first id that cannot be
 * found ends the lookup with a NullPointerException naming it, so a returned binding has every
 * field populated.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff;

public final class ActivitySquadBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Held only as a plain View, so callers can use only View methods such as setAlpha on it.
   */
  @NonNull
  public final View alphaLayer;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for the included error layout, created by ErrorViewBinding.bind from the
   * include's root.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * A nested binding for the included squad_image layout rather than a single view.
   */
  @NonNull
  public final KenBurnsForIncludeBinding squadImage;

  @NonNull
  public final ProgressBar squadProgressBar;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ViewPagerOnOff, so the view inflated under R.id.viewpager must be that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ViewPagerOnOff viewpager;

  public ActivitySquadBinding(@NonNull DrawerLayout rootView, @NonNull View alphaLayer,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ErrorViewBinding errorView,
      @NonNull LoadingViewBinding loadingView, @NonNull NavigationView navigationView,
      @NonNull TabLayout slidingTabs, @NonNull KenBurnsForIncludeBinding squadImage,
      @NonNull ProgressBar squadProgressBar, @NonNull ImageView teamLogo,
      @NonNull Toolbar toolbar, @NonNull ViewPagerOnOff viewpager) {
    this.rootView = rootView;
    this.alphaLayer = alphaLayer;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.navigationView = navigationView;
    this.slidingTabs = slidingTabs;
    this.squadImage = squadImage;
    this.squadProgressBar = squadProgressBar;
    this.teamLogo = teamLogo;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquadBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result breaks out with id still set.
    // For example, if team_logo is missing, every earlier lookup has succeeded and id holds
    // R.id.team_logo at the throw.
    missingId: {
      id = R.id.alpha_layer;
      View alphaLayer = ViewBindings.findChildViewById(rootView, R.id.alpha_layer);
      if (alphaLayer == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself is the drawer, so no search is made for it. A root of another class throws
      // a ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error_view;
      // Found as a plain View because the included layout's concrete type belongs to
      // ErrorViewBinding. That nested bind then checks its own children.
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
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

      id = R.id.squad_image;
      // Another include: its root is fetched untyped and wrapped by KenBurnsForIncludeBinding.bind
      // on the next line.
      View squadImage = ViewBindings.findChildViewById(rootView, R.id.squad_image);
      if (squadImage == null) {
        break missingId;
      }
      KenBurnsForIncludeBinding binding_squadImage = KenBurnsForIncludeBinding.bind(squadImage);

      id = R.id.squad_progressBar;
      ProgressBar squadProgressBar = ViewBindings.findChildViewById(rootView, R.id.squad_progressBar);
      if (squadProgressBar == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, R.id.team_logo);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerOnOff viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySquadBinding((DrawerLayout) rootView, alphaLayer, appbarLayout, banner,
          collapsingToolbar, contentFrame, drawerLayout, binding_errorView, binding_loadingView,
          navigationView, slidingTabs, binding_squadImage, squadProgressBar, teamLogo, toolbar,
          viewpager);
    }
    // Reached only after a break. getResourceName turns the stored id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
