/*
 * Binds the short bet confirmation screen, a drawer layout with a banner, a title and text, a
 * toolbar and navigation. Callers go through an inflate method or straight to bind; bind looks up
 * five children by ID and treats the DrawerLayout root as the sixth reference. A missing child
 * ends in a NullPointerException naming its ID, and the finished binding never changes after
 * construction.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;

public final class ActivityBetFinishBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView betBanner;

  /**
   * Filled in bind from the root cast to DrawerLayout, so it and rootView are the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public ActivityBetFinishBinding(@NonNull DrawerLayout rootView, @NonNull ImageView betBanner,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull TextView text, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.betBanner = betBanner;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bet_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves betBanner first and casts the root second, so a missing banner is reported before a
   * root of the wrong class raises ClassCastException.
   */
  @NonNull
  public static ActivityBetFinishBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks from this block to the throw; the return inside it is the only
    // normal exit.
    missingId: {
      id = R.id.bet_banner;
      ImageView betBanner = ViewBindings.findChildViewById(rootView, id);
      if (betBanner == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast again for rootView.
      return new ActivityBetFinishBinding((DrawerLayout) rootView, betBanner, drawerLayout,
          navigationView, text, title, toolbar);
    }
    // id still holds the failed lookup; for a missing title the message carries its full
    // package:id/title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
