/*
 * Binds the personal data row layout. inflate builds R.layout.rowlayout_personal_data and can add
 * it to a parent. bind resolves the divider and the left and right text views by id and keeps
 * them, with the LinearLayout root, in final fields.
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
 * A view binding for the rowlayout_personal_data.xml layout file.
 */
public final class RowlayoutPersonalDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  public RowlayoutPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads pass false here and attach manually. The returned binding's root is
    // therefore the row even when it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.rowlayout_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, text_left, text_right. The first null breaks out with id
    // pointing at that view, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      return new RowlayoutPersonalDataBinding((LinearLayout) rootView, divider, textLeft,
          textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
