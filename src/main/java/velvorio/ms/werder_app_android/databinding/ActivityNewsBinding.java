/*
 * Holds direct references to the views of the activity_news layout, whose root is a DrawerLayout.
 * inflate creates the layout and passes its root to bind. bind resolves the ad views, the close
 * button, the included error, loading and toolbar layouts, the navigation drawer, the list, the
 * refresh wrapper and a version label, then builds the object. A missing id makes bind throw, and
 * it names the first id that was not found.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adHolderView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a binding object for the included error layout, not a View. Its own fields give access
   * to that layout's children.
   */
  @NonNull
  public final ErrorViewBinding errorview;

  @NonNull
  public final LoadingLogoBinding loading;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the binding of an included toolbar layout, not a Toolbar widget, so the widget itself
   * is reached through this object's fields.
   */
  @NonNull
  public final IncludesToolbarBinding toolbar;

  @NonNull
  public final TextView versionTextView;

  /**
   * Accepts the references without checking them. bind is the method that guarantees each one is
   * non-null.
   */
  public ActivityNewsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adHolderView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView closeButton, @NonNull DrawerLayout drawerLayout,
      @NonNull ErrorViewBinding errorview, @NonNull LoadingLogoBinding loading,
      @NonNull NavigationView navigationView, @NonNull RecyclerView newsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull IncludesToolbarBinding toolbar,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.adHolderView = adHolderView;
    this.adLayout = adLayout;
    this.closeButton = closeButton;
    this.drawerLayout = drawerLayout;
    this.errorview = errorview;
    this.loading = loading;
    this.navigationView = navigationView;
    this.newsRecyclerView = newsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating only supplies layout params. Whether the view is attached
    // depends solely on the caller's flag below.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // A null parent combined with true fails here. The view is attached before bind, so it remains
    // in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each failed lookup breaks out with id set to the id that failed, and later lookups are
    // skipped. If ad_layout is missing, for example, closeButton and everything after it are never
    // looked up.
    missingId: {
      id = R.id.ad_holder_view;
      FrameLayout adHolderView = ViewBindings.findChildViewById(rootView, id);
      if (adHolderView == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The drawer is the root view itself, so no lookup is needed and drawerLayout is the same
      // object as rootView.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.errorview;
      View errorview = ViewBindings.findChildViewById(rootView, id);
      if (errorview == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorview = ErrorViewBinding.bind(errorview);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading layout is wrapped in its own binding type, as are errorview above and toolbar
      // below.
      LoadingLogoBinding binding_loading = LoadingLogoBinding.bind(loading);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.news_recycler_view;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludesToolbarBinding binding_toolbar = IncludesToolbarBinding.bind(toolbar);

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // This is reached only when all lookups found their view.
      return new ActivityNewsBinding((DrawerLayout) rootView, adHolderView, adLayout, closeButton,
          drawerLayout, binding_errorview, binding_loading, navigationView, newsRecyclerView,
          swipeRefresh, binding_toolbar, versionTextView);
    }
    // The failing id becomes its resource name, of the form package:id/entry, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
