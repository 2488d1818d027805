/*
 * Binds the include_match_info_header layout, whose root is a LinearLayout, to two TextViews and
 * two triangle views (TriangleTRBL and TriangleBLTR). inflate creates the layout and hands it to
 * bind. bind finds the children by id and reuses the root itself as matchHeaderLayout, so that
 * field and rootView are one object.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleBLTR;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleTRBL;

public final class IncludeMatchInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gameInfoLocationText;

  @NonNull
  public final TextView gameInfoTextBegin;

  @NonNull
  public final LinearLayout matchHeaderLayout;

  /**
   * The field name follows the id rght_triangle as it stands.
   */
  @NonNull
  public final TriangleTRBL rghtTriangle;

  @NonNull
  public final TriangleBLTR tr1;

  /**
   * bind passes the same LinearLayout as both rootView and matchHeaderLayout.
   */
  public IncludeMatchInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameInfoLocationText, @NonNull TextView gameInfoTextBegin,
      @NonNull LinearLayout matchHeaderLayout, @NonNull TriangleTRBL rghtTriangle,
      @NonNull TriangleBLTR tr1) {
    this.rootView = rootView;
    this.gameInfoLocationText = gameInfoLocationText;
    this.gameInfoTextBegin = gameInfoTextBegin;
    this.matchHeaderLayout = matchHeaderLayout;
    this.rghtTriangle = rghtTriangle;
    this.tr1 = tr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.include_match_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchInfoHeaderBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.game_info_location_text;
      TextView gameInfoLocationText = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLocationText == null) {
        break missingId;
      }

      id = R.id.game_info_text_begin;
      TextView gameInfoTextBegin = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoTextBegin == null) {
        break missingId;
      }

      // Taken from the root without a lookup or a null check. It throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout matchHeaderLayout = (LinearLayout) rootView;

      id = R.id.rght_triangle;
      TriangleTRBL rghtTriangle = ViewBindings.findChildViewById(rootView, id);
      if (rghtTriangle == null) {
        break missingId;
      }

      id = R.id.tr1;
      TriangleBLTR tr1 = ViewBindings.findChildViewById(rootView, id);
      if (tr1 == null) {
        break missingId;
      }

      return new IncludeMatchInfoHeaderBinding((LinearLayout) rootView, gameInfoLocationText,
          gameInfoTextBegin, matchHeaderLayout, rghtTriangle, tr1);
    }
    // Reports the full resource name of the first id not found, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
