/*
 * Binds the trainer squad card layout. inflate builds R.layout.squad_list_item_card_trainer and
 * can attach it to a parent. bind resolves the click view, player image and progress bar under the
 * CardView root, and wraps the included title layout as a nested IncludePlayerTitleBinding. Unlike
 * the big card, it has no image container or signature lookup.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * A view binding for the squad_list_item_card_trainer.xml layout file.
 */
public final class SquadListItemCardTrainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final IncludePlayerTitleBinding includePlayerTitle;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ProgressBar progressbar;

  public SquadListItemCardTrainerBinding(@NonNull CardView rootView, @NonNull View clickView,
      @NonNull IncludePlayerTitleBinding includePlayerTitle, @NonNull ImageView playerImage,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.includePlayerTitle = includePlayerTitle;
    this.playerImage = playerImage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadListItemCardTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadListItemCardTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.squad_list_item_card_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadListItemCardTrainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clickView, include_player_title, player_image, progressbar. The
    // first null breaks out with id set to it; for example, a missing progressbar is reported only
    // after the nested title binding has succeeded.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.include_player_title;
      View includePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerTitle == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view. Exceptions thrown by it leave
      // this method directly rather than through the missing-id path below.
      IncludePlayerTitleBinding binding_includePlayerTitle = IncludePlayerTitleBinding.bind(includePlayerTitle);

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException.
      return new SquadListItemCardTrainerBinding((CardView) rootView, clickView,
          binding_includePlayerTitle, playerImage, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
