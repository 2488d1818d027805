/*
 * Binds the large squad card layout. inflate builds R.layout.squad_list_item_card_big and can
 * attach it to a parent. bind resolves the click view, the image container, the player image, a
 * progress bar and a signature image by id under the CardView root. It finds the included player
 * title layout by its include id and passes it to IncludePlayerTitleBinding.bind, so that field
 * holds a nested binding rather than a plain view.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * A view binding for the squad_list_item_card_big.xml layout file.
 */
public final class SquadListItemCardBigBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Nested binding for the included title layout; its views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final IncludePlayerTitleBinding includePlayerTitle;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView signature;

  public SquadListItemCardBigBinding(@NonNull CardView rootView, @NonNull View clickView,
      @NonNull LinearLayout imageContainer,
      @NonNull IncludePlayerTitleBinding includePlayerTitle, @NonNull ImageView playerImage,
      @NonNull ProgressBar progressbar, @NonNull ImageView signature) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.imageContainer = imageContainer;
    this.includePlayerTitle = includePlayerTitle;
    this.playerImage = playerImage;
    this.progressbar = progressbar;
    this.signature = signature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadListItemCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadListItemCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the CardView root is returned. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.squad_list_item_card_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadListItemCardBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The include's id locates the included layout's root. Only its presence is checked here;
      // its inner views are resolved by IncludePlayerTitleBinding.bind on the next line.
      id = R.id.include_player_title;
      View includePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerTitle == null) {
        break missingId;
      }
      // This runs before player_image, progressbar and signature are looked up. Anything thrown by
      // the nested bind propagates unchanged and hides any later missing id in this layout.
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

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      return new SquadListItemCardBigBinding((CardView) rootView, clickView, imageContainer,
          binding_includePlayerTitle, playerImage, progressbar, signature);
    }
    // id names only a failed lookup from this layout, not one from inside the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
