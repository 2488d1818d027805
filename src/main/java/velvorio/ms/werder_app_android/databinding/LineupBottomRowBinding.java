/*
 * Holds typed references to the views of the lineup bottom row layout: a minute TextView and four
 * FieldPlayerLayout views. inflate inflates R.layout.lineup_bottom_row and hands the root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first ID it cannot
 * find. The root must be a RelativeLayout, because bind casts it once all lookups succeed.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.FieldPlayerLayout;

public final class LineupBottomRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final FieldPlayerLayout playerKaderLeft;

  @NonNull
  public final FieldPlayerLayout playerKaderRight;

  @NonNull
  public final FieldPlayerLayout playerLeft;

  @NonNull
  public final FieldPlayerLayout playerRight;

  /**
   * Stores the given views without checks; bind is the path that ensures none is null.
   */
  public LineupBottomRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView minute,
      @NonNull FieldPlayerLayout playerKaderLeft, @NonNull FieldPlayerLayout playerKaderRight,
      @NonNull FieldPlayerLayout playerLeft, @NonNull FieldPlayerLayout playerRight) {
    this.rootView = rootView;
    this.minute = minute;
    this.playerKaderLeft = playerKaderLeft;
    this.playerKaderRight = playerKaderRight;
    this.playerLeft = playerLeft;
    this.playerRight = playerRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupBottomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupBottomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lineup_bottom_row, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupBottomRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw; the block's return is reached only when all five
    // views were found.
    missingId: {
      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.playerKaderLeft;
      // The view is cast to FieldPlayerLayout on assignment, so a view of another class with this
      // ID throws ClassCastException instead of the missing-ID error.
      FieldPlayerLayout playerKaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (playerKaderLeft == null) {
        break missingId;
      }

      id = R.id.playerKaderRight;
      FieldPlayerLayout playerKaderRight = ViewBindings.findChildViewById(rootView, id);
      if (playerKaderRight == null) {
        break missingId;
      }

      id = R.id.playerLeft;
      FieldPlayerLayout playerLeft = ViewBindings.findChildViewById(rootView, id);
      if (playerLeft == null) {
        break missingId;
      }

      id = R.id.playerRight;
      FieldPlayerLayout playerRight = ViewBindings.findChildViewById(rootView, id);
      if (playerRight == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new LineupBottomRowBinding((RelativeLayout) rootView, minute, playerKaderLeft,
          playerKaderRight, playerLeft, playerRight);
    }
    // Example: without a playerLeft child, the message ends in id/playerLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
