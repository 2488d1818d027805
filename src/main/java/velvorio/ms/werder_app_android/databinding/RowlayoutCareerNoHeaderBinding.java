/*
 * Binds the career row layout without a header, whose only required child is careerText. inflate
 * builds R.layout.rowlayout_career_no_header and can attach it to a parent. bind then looks the
 * text view up by id under the LinearLayout root.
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

/**
 * A view binding for the rowlayout_career_no_header.xml layout file.
 */
public final class RowlayoutCareerNoHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView careerText;

  public RowlayoutCareerNoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView careerText) {
    this.rootView = rootView;
    this.careerText = careerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutCareerNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutCareerNoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind gets the row root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.rowlayout_career_no_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutCareerNoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has one exit: a missing career_text breaks out and the exception
    // names it. Otherwise the root is cast to LinearLayout, which throws ClassCastException for
    // any other root type.
    missingId: {
      id = R.id.career_text;
      TextView careerText = ViewBindings.findChildViewById(rootView, id);
      if (careerText == null) {
        break missingId;
      }

      return new RowlayoutCareerNoHeaderBinding((LinearLayout) rootView, careerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
