/*
 * Binds the career data row layout. inflate builds R.layout.rowlayout_career_data, can attach it
 * to a parent, and passes the root to bind. bind resolves the two career text views, the divider
 * and the subtitle by id and stores them with the LinearLayout root in final fields. bind throws
 * on the first missing id, so callers get either every view or an exception.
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
 * A view binding for the rowlayout_career_data.xml layout file.
 */
public final class RowlayoutCareerDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView careerTextLeft;

  @NonNull
  public final TextView careerTextRight;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  public RowlayoutCareerDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView careerTextLeft, @NonNull TextView careerTextRight, @NonNull View divider,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.careerTextLeft = careerTextLeft;
    this.careerTextRight = careerTextRight;
    this.divider = divider;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutCareerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutCareerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so bind
    // always receives the inflated row rather than the parent. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.rowlayout_career_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutCareerDataBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit. Whichever lookup returns null breaks out with
    // id still set to that view's id; for example, R.id.career_text_right is reported if only the
    // right text is missing.
    missingId: {
      id = R.id.career_text_left;
      TextView careerTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (careerTextLeft == null) {
        break missingId;
      }

      id = R.id.career_text_right;
      TextView careerTextRight = ViewBindings.findChildViewById(rootView, id);
      if (careerTextRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RowlayoutCareerDataBinding((LinearLayout) rootView, careerTextLeft, careerTextRight,
          divider, subtitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
