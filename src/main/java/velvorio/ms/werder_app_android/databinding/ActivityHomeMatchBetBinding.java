/*
 * Wraps the views of the activity_home_match_bet layout in typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. Bind looks up each required child by id in a fixed order and builds the instance only when
 * all of them are present. The two included layouts, the error view and the match bet start block,
 * are wrapped in their own binding classes during the same pass. An instance keeps no other state
 * after construction.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;

public final class ActivityHomeMatchBetBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final IncluesHomeMatchBetBinding matchBetStart;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityHomeMatchBetBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ErrorViewBinding errorView, @NonNull IncluesHomeMatchBetBinding matchBetStart,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appbarLayout = appbarLayout;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.matchBetStart = matchBetStart;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeMatchBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMatchBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching happens in the next step only when asked.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_match_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMatchBetBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a DrawerLayout root or it throws a
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Wraps the included error view in its binding class before the next child is looked up.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.match_bet_start;
      View matchBetStart = ViewBindings.findChildViewById(rootView, id);
      if (matchBetStart == null) {
        break missingId;
      }
      IncluesHomeMatchBetBinding binding_matchBetStart = IncluesHomeMatchBetBinding.bind(matchBetStart);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeMatchBetBinding((DrawerLayout) rootView, appbarLayout, drawerLayout,
          binding_errorView, binding_matchBetStart, navigationView, toolbar);
    }
    // Reached only through a break, with id still holding the first missing child. For example, if
    // the toolbar is absent, id equals R.id.toolbar and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
