/*
 * Exposes the two TextViews of an inflated row_guest_goal layout under its root LinearLayout.
 * inflate creates the view tree and passes it to bind, which resolves each child by ID and throws
 * rather than return a binding with a missing view.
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

public final class RowGuestGoalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goalMinute;

  @NonNull
  public final TextView goalPlayer;

  public RowGuestGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView goalMinute,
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
  public static RowGuestGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuestGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent still supplies layout params and the row root, not parent, is
    // returned. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_guest_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuestGoalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that failed, and
    // getResourceName turns that ID into the exception message. goal_minute is checked first.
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

      return new RowGuestGoalBinding((LinearLayout) rootView, goalMinute, goalPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
