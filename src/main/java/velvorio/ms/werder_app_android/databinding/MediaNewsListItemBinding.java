/*
 * Binds one media or news list item: a RelativeLayout root with an image, a banner image, a symbol
 * image, a TriangleBLTR slab, a category text, a title text and a progress bar. inflate creates
 * the item and passes its root to bind. bind looks up all seven children by ID in a fixed order.
 * It returns the binding only when every child is found and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleBLTR;

public final class MediaNewsListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerPremium;

  /**
   * Typed as the app's TriangleBLTR view, so the view declared under category_slab must be of that
   * type.
   */
  @NonNull
  public final TriangleBLTR categorySlab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mediaCategory;

  @NonNull
  public final ImageView mediaSymbol;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  /**
   * Stores the seven views without checks; bind is the path that verifies each one exists before
   * calling this.
   */
  public MediaNewsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerPremium, @NonNull TriangleBLTR categorySlab,
      @NonNull ImageView image, @NonNull TextView mediaCategory, @NonNull ImageView mediaSymbol,
      @NonNull ProgressBar progressbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerPremium = bannerPremium;
    this.categorySlab = categorySlab;
    this.image = image;
    this.mediaCategory = mediaCategory;
    this.mediaSymbol = mediaSymbol;
    this.progressbar = progressbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item's own root is returned for bind; attaching happens
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.media_news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNewsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw, skipping every later lookup
    // and the return.
    missingId: {
      id = R.id.banner_premium;
      ImageView bannerPremium = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremium == null) {
        break missingId;
      }

      id = R.id.category_slab;
      // findChildViewById returns the found view as the declared variable type, so a view of
      // another type under this ID fails with ClassCastException instead of breaking to the
      // missing-ID path.
      TriangleBLTR categorySlab = ViewBindings.findChildViewById(rootView, id);
      if (categorySlab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_category;
      TextView mediaCategory = ViewBindings.findChildViewById(rootView, id);
      if (mediaCategory == null) {
        break missingId;
      }

      id = R.id.media_symbol;
      ImageView mediaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mediaSymbol == null) {
        break missingId;
      }

      // Failing lookups are reported in this order. If both progressbar and title are missing, the
      // message names progressbar, because that lookup runs first.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MediaNewsListItemBinding((RelativeLayout) rootView, bannerPremium, categorySlab,
          image, mediaCategory, mediaSymbol, progressbar, title);
    }
    // Builds the message from the full package:type/entry name of the ID held at the time of the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
