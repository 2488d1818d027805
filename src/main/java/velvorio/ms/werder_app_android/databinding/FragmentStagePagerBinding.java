/*
 * Holds the eight required child views of one stage page, from the background image and badges to
 * the category slab and texts. inflate creates the page and passes its root to bind. bind looks
 * the children up in a fixed order and builds the binding only once all eight are found. The first
 * missing child ends the lookups with a NullPointerException carrying that child's resource name,
 * so the later lookups never run.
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
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView;

/**
 * Binding for fragment_stage_pager: one stage page with background image, badges, category slab
 * and texts under a RelativeLayout root.
 */
public final class FragmentStagePagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView bannerPremium;

  @NonNull
  public final TextView category;

  /**
   * findChildViewById returns a generic type, so a category_slab view of another class fails with
   * ClassCastException when it is assigned in bind, rather than with the missing-view error.
   */
  @NonNull
  public final TriangleCornverView.TriangleBLTR categorySlab;

  @NonNull
  public final ImageView mediaSymbol;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public FragmentStagePagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull ImageView bannerPremium, @NonNull TextView category,
      @NonNull TriangleCornverView.TriangleBLTR categorySlab, @NonNull ImageView mediaSymbol,
      @NonNull ProgressBar progressbar, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bannerPremium = bannerPremium;
    this.category = category;
    this.categorySlab = categorySlab;
    this.mediaSymbol = mediaSymbol;
    this.progressbar = progressbar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater for layout params only. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_stage_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStagePagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the view that returned null, and the
    // throw below turns that id into a resource name.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner_premium;
      ImageView bannerPremium = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremium == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_slab;
      TriangleCornverView.TriangleBLTR categorySlab = ViewBindings.findChildViewById(rootView, id);
      if (categorySlab == null) {
        break missingId;
      }

      id = R.id.media_symbol;
      ImageView mediaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mediaSymbol == null) {
        break missingId;
      }

      // A page without the progress bar fails here even if all later views exist, because the
      // lookups stop at the first null.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentStagePagerBinding((RelativeLayout) rootView, background, bannerPremium,
          category, categorySlab, mediaSymbol, progressbar, subtitle, title);
    }
    // For example, with subtitle absent, id is R.id.subtitle and the message ends with id/subtitle
    // after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
