/*
 * Binds an inflated row_field layout whose root RelativeLayout is also the single exposed view, so
 * rootView and fieldView hold the same object, and both inflate overloads end in bind.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velvorio.ms.werder_app_android.R;

public final class RowFieldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fieldView;

  public RowFieldBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fieldView) {
    this.rootView = rootView;
    this.fieldView = fieldView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching afterwards keeps root as the row
    // itself rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, and a root that is not a RelativeLayout fails this cast with
    // ClassCastException.
    RelativeLayout fieldView = (RelativeLayout) rootView;
    return new RowFieldBinding((RelativeLayout) rootView, fieldView);
  }
}
