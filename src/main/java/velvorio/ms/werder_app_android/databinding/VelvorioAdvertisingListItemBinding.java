/*
 * Binds an advertising list item whose layout is a single LinearLayout. bind checks the root for
 * null and stores it in both fields. inflate creates the item and passes its root to bind.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velvorio.ms.werder_app_android.R;

/**
 * For velvorio_advertising_list_item, whose root LinearLayout is itself the ad item layout.
 */
public final class VelvorioAdvertisingListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout adItemLayout;

  public VelvorioAdvertisingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adItemLayout) {
    this.rootView = rootView;
    this.adItemLayout = adItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvorioAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvorioAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the LinearLayout itself, not the parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.velvorio_advertising_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvorioAdvertisingListItemBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only guard on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout adItemLayout = (LinearLayout) rootView;

    return new VelvorioAdvertisingListItemBinding((LinearLayout) rootView, adItemLayout);
  }
}
