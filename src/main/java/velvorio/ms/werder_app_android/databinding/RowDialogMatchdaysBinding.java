/*
 * Binds a matchdays dialog row whose root view is itself a TextView. bind checks the root for null
 * and exposes that single view both as the root and as textView. inflate creates the row and
 * passes its root to bind.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velvorio.ms.werder_app_android.R;

public final class RowDialogMatchdaysBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout is just one TextView.
   */
  @NonNull
  public final TextView textView;

  public RowDialogMatchdaysBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogMatchdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogMatchdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the TextView itself is returned and passed to bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_dialog_matchdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogMatchdaysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException; no child lookup is
    // done.
    TextView textView = (TextView) rootView;

    return new RowDialogMatchdaysBinding((TextView) rootView, textView);
  }
}
