/*
 * Binds the include_player_title layout: a RelativeLayout root holding a TriangleBLTR slab and two
 * TextViews for a player's name and number. inflate creates the layout and hands it to bind, which
 * resolves the three children by id and builds the holder. A missing child stops binding with an
 * exception that names its resource.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleBLTR;

public final class IncludePlayerTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TriangleBLTR numberSlab;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  public IncludePlayerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TriangleBLTR numberSlab, @NonNull TextView playerName,
      @NonNull TextView playerNumber) {
    this.rootView = rootView;
    this.numberSlab = numberSlab;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other inflate methods, attach is false so the returned view is the layout root,
    // not parent.
    View root = inflater.inflate(R.layout.include_player_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first child not
    // found, checked in the order slab, name, number.
    missingId: {
      id = R.id.number_slab;
      TriangleBLTR numberSlab = ViewBindings.findChildViewById(rootView, id);
      if (numberSlab == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three children were found.
      return new IncludePlayerTitleBinding((RelativeLayout) rootView, numberSlab, playerName,
          playerNumber);
    }
    // getResourceName gives the package-qualified name, so a missing player_name yields a message
    // ending in the package followed by ":id/player_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
