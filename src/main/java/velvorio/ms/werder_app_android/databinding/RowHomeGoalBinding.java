/*
 * Wraps an inflated row_home_goal layout: a LinearLayout root holding goalMinute and goalPlayer
 * TextViews. Either inflate overload ends in bind, and bind resolves both children by ID, so a
 * layout lacking one is reported by the exception from bind, not by a null field.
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

public final class RowHomeGoalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goalMinute;

  @NonNull
  public final TextView goalPlayer;

  public RowHomeGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView goalMinute,
      @NonNull TextView goalPlayer) {
    this.rootView = rootView;
    this.goalMinute = goalMinute;
    this.goalPlayer = goalPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching through addView afterwards keeps root
    // pointing at the row, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goal_minute;
      TextView goalMinute = ViewBindings.findChildViewById(rootView, id);
      if (goalMinute == null) {
        break missingId;
      }

      id = R.id.goal_player;
      TextView goalPlayer = ViewBindings.findChildViewById(rootView, id);
      if (goalPlayer == null) {
        break missingId;
      }

      return new RowHomeGoalBinding((LinearLayout) rootView, goalMinute, goalPlayer);
    }
    // Reached only after a break, and id is the last ID assigned, the one whose lookup returned
    // null. For example, it is goal_player when goal_minute was found but goal_player was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
