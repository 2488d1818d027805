/*
 * Binds the row_lineup_header layout: a LinearLayout root with an ImageView clubImage and two
 * children of types TriangleBLTR and TriangleTRBL. inflate builds the tree and defers to bind,
 * which looks up club_image, tr1 and tr2 in that order and throws NullPointerException naming the
 * first one missing.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleBLTR;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleTRBL;

public final class RowLineupHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TriangleBLTR tr1;

  @NonNull
  public final TriangleTRBL tr2;

  public RowLineupHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView clubImage,
      @NonNull TriangleBLTR tr1, @NonNull TriangleTRBL tr2) {
    this.rootView = rootView;
    this.clubImage = clubImage;
    this.tr1 = tr1;
    this.tr2 = tr2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLineupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLineupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout params and returns the row root.
    // addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_lineup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLineupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.club_image;
      ImageView clubImage = ViewBindings.findChildViewById(rootView, id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.tr1;
      // findChildViewById is generic, so the result is typed as TriangleBLTR by this assignment. A
      // view with this ID of another class fails with ClassCastException rather than yielding
      // null.
      TriangleBLTR tr1 = ViewBindings.findChildViewById(rootView, id);
      if (tr1 == null) {
        break missingId;
      }

      id = R.id.tr2;
      TriangleTRBL tr2 = ViewBindings.findChildViewById(rootView, id);
      if (tr2 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a LinearLayout.
      return new RowLineupHeaderBinding((LinearLayout) rootView, clubImage, tr1, tr2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
