/*
 * Binds a single table grid cell whose root is a TextView and has no children. The root itself is
 * used as the text field, so bind does no lookup and can only fail on a null or non-TextView root.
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

public final class TableRowGridItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView gridText;

  @NonNull
  public static TableRowGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_row_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  public TableRowGridItemBinding(@NonNull TextView rootView, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridText = gridText;
  }

  @NonNull
  public static TableRowGridItemBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException naming rootView before the cast below
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gridText and rootView end up as the same TextView; text set through either field shows in
    // the one cell.
    TextView gridText = (TextView) rootView;

    // A root that is not a TextView makes the cast throw ClassCastException.
    return new TableRowGridItemBinding((TextView) rootView, gridText);
  }
}
