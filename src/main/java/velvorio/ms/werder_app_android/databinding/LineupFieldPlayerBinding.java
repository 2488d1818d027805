/*
 * Binds one lineup player item: the layout's root RelativeLayout plus seven child views (three
 * indicator images, an indicator holder, the player image, the name and the number text). The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only if all seven are found. Otherwise it
 * throws a NullPointerException naming the first ID that was missing.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class LineupFieldPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIndicator;

  @NonNull
  public final ImageView goalIndicator;

  @NonNull
  public final LinearLayout indicactorHolder;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final ImageView substitutionIndicator;

  /**
   * Stores the given views as they are, without checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public LineupFieldPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIndicator, @NonNull ImageView goalIndicator,
      @NonNull LinearLayout indicactorHolder, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView playerNumber,
      @NonNull ImageView substitutionIndicator) {
    this.rootView = rootView;
    this.cardIndicator = cardIndicator;
    this.goalIndicator = goalIndicator;
    this.indicactorHolder = indicactorHolder;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.substitutionIndicator = substitutionIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupFieldPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupFieldPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root, not the parent,
    // which bind needs as its search root; attaching is done separately below.
    View root = inflater.inflate(R.layout.lineup_field_player, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupFieldPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: each failed lookup breaks out to the throw
    // below, and only a full run reaches the return.
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that failed and the
      // error message can name it.
      id = R.id.card_indicator;
      // findChildViewById searches the views below rootView, so a match on the root itself would
      // not count.
      ImageView cardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardIndicator == null) {
        break missingId;
      }

      id = R.id.goal_indicator;
      ImageView goalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (goalIndicator == null) {
        break missingId;
      }

      id = R.id.indicactor_holder;
      LinearLayout indicactorHolder = ViewBindings.findChildViewById(rootView, id);
      if (indicactorHolder == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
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

      id = R.id.substitution_indicator;
      ImageView substitutionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (substitutionIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LineupFieldPlayerBinding((RelativeLayout) rootView, cardIndicator, goalIndicator,
          indicactorHolder, playerImage, playerName, playerNumber, substitutionIndicator);
    }
    // getResourceName gives the full package:type/entry name. If goal_indicator were absent, id
    // would still be R.id.goal_indicator, and the message would end with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
