/*
 * Binds a layout whose root view is itself a FieldPlayerLayout and has no other named children. It
 * therefore does no child lookups. inflate builds the view and bind only checks the root for null
 * and casts it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.FieldPlayerLayout;

public final class LineupHolderFieldPlayerBinding implements ViewBinding {
  @NonNull
  public final FieldPlayerLayout rootView;

  public LineupHolderFieldPlayerBinding(@NonNull FieldPlayerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FieldPlayerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupHolderFieldPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupHolderFieldPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is passed to bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lineup_holder_field_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupHolderFieldPlayerBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this null check is the only input guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FieldPlayerLayout, or this cast throws ClassCastException.
    return new LineupHolderFieldPlayerBinding((FieldPlayerLayout) rootView);
  }
}
