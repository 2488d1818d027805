/*
 * Binds one non-header table row: a RelativeLayout root with a columns LinearLayout and two plain
 * marker views, one for rank color and one for a top/bottom marker. The inflate methods build the
 * row and hand its root to bind. bind checks the three children in declaration order and throws
 * NullPointerException naming the first one that is absent. The constructor only stores
 * references, so views passed to it directly are not checked.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Row item of table (non header)
 *
 * <p>
 * Contains:
 *
 *     * columns layout
 *     * rank color view
 *     * top or bottom marker
 *
 */
public final class TableRowGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout columnsLayout;

  @NonNull
  public final View rankColorView;

  @NonNull
  public final View topOrBottomMarker;

  @NonNull
  public static TableRowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller, for example a list adapter, stays responsible for
    // adding the row to its container.
    View root = inflater.inflate(R.layout.table_row_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public TableRowGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout columnsLayout, @NonNull View rankColorView,
      @NonNull View topOrBottomMarker) {
    this.rootView = rootView;
    this.columnsLayout = columnsLayout;
    this.rankColorView = rankColorView;
    this.topOrBottomMarker = topOrBottomMarker;
  }

  @NonNull
  public static TableRowGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is checked first, so a row that lacks all three children reports columns_layout.
      LinearLayout columnsLayout = ViewBindings.findChildViewById(rootView, R.id.columns_layout);
      if (columnsLayout == null) {
        id = R.id.columns_layout;
        break missingId;
      }

      // The rank color view is fetched as a plain View, so any widget type with this ID is
      // accepted.
      View rankColorView = ViewBindings.findChildViewById(rootView, R.id.rank_color_view);
      if (rankColorView == null) {
        id = R.id.rank_color_view;
        break missingId;
      }

      // The marker is likewise an untyped View, and only its presence is checked.
      View topOrBottomMarker = ViewBindings.findChildViewById(rootView, R.id.top_or_bottom_marker);
      if (topOrBottomMarker == null) {
        id = R.id.top_or_bottom_marker;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children were found.
      return new TableRowGridBinding((RelativeLayout) rootView, columnsLayout, rankColorView,
          topOrBottomMarker);
    }
    // The resource name of the missing ID makes the exception message readable, for example
    // package:id/rank_color_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
