/*
 * Binds the drawer_header layout: a RelativeLayout root with a header logo, two sponsor images and
 * a sponsor LinearLayout. bind looks up the four children in a fixed order and either returns a
 * binding with all of them or throws, naming the first id it could not find. The inflate overloads
 * only create the tree and defer to bind.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView sponsor1;

  @NonNull
  public final ImageView sponsor2;

  @NonNull
  public final LinearLayout sponsorLayout;

  public DrawerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerLogo,
      @NonNull ImageView sponsor1, @NonNull ImageView sponsor2,
      @NonNull LinearLayout sponsorLayout) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.sponsor1 = sponsor1;
    this.sponsor2 = sponsor2;
    this.sponsorLayout = sponsorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller must supply them when adding the header to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in the order header_logo, sponsor_1, sponsor_2, sponsor_layout; if
      // both sponsor images are missing, the exception names only sponsor_1.
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.sponsor_1;
      ImageView sponsor1 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor1 == null) {
        break missingId;
      }

      id = R.id.sponsor_2;
      ImageView sponsor2 = ViewBindings.findChildViewById(rootView, id);
      if (sponsor2 == null) {
        break missingId;
      }

      id = R.id.sponsor_layout;
      LinearLayout sponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself is not searched for but cast
      // to RelativeLayout.
      return new DrawerHeaderBinding((RelativeLayout) rootView, headerLogo, sponsor1, sponsor2,
          sponsorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
