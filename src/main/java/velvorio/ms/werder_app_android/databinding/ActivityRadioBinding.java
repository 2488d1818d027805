/*
 * Wraps the radio screen's layout, whose root is a DrawerLayout, in typed references to its app
 * bar, navigation view, title text, start and stop buttons, and toolbar. inflate builds the tree
 * and bind resolves the children in a fixed order: appbarLayout, navigation_view, radiotitle,
 * start_radio, stop_radio, toolbar. The first missing child ends the lookup with a
 * NullPointerException that carries its resource name. Callers receive either a fully populated
 * binding or an exception, never a partial one.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;

public final class ActivityRadioBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView radiotitle;

  @NonNull
  public final Button startRadio;

  @NonNull
  public final Button stopRadio;

  @NonNull
  public final Toolbar toolbar;

  public ActivityRadioBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull TextView radiotitle, @NonNull Button startRadio, @NonNull Button stopRadio,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.radiotitle = radiotitle;
    this.startRadio = startRadio;
    this.stopRadio = stopRadio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view yet. The manual addView then attaches it only on request, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the missing view. For
    // example, if stop_radio is absent, id holds R.id.stop_radio when control reaches the throw.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches below rootView and infers the target type from the assignment.
      // A view found under this id but of another class fails with a ClassCastException.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
      if (appbarLayout == null) {
        break missingId;
      }

      // No lookup is needed for the drawer because the root itself is cast to DrawerLayout. Any
      // other root class throws a ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.radiotitle;
      TextView radiotitle = ViewBindings.findChildViewById(rootView, R.id.radiotitle);
      if (radiotitle == null) {
        break missingId;
      }

      id = R.id.start_radio;
      Button startRadio = ViewBindings.findChildViewById(rootView, R.id.start_radio);
      if (startRadio == null) {
        break missingId;
      }

      id = R.id.stop_radio;
      Button stopRadio = ViewBindings.findChildViewById(rootView, R.id.stop_radio);
      if (stopRadio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRadioBinding((DrawerLayout) rootView, appbarLayout, drawerLayout,
          navigationView, radiotitle, startRadio, stopRadio, toolbar);
    }
    // Reached only through a break. The numeric id becomes its full resource name, which is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
