/*
 * Binds the include_goals_info_table layout, whose only checked part is its root: inflate creates
 * it and optionally adds it to a parent, and bind wraps it without any child lookup.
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
 * Binding for a layout with no referenced children; only the LinearLayout root is exposed.
 */
public final class IncludeGoalsInfoTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeGoalsInfoTableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoalsInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoalsInfoTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_goals_info_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoalsInfoTableBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only place bind reports a bad argument
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with a ClassCastException.
    return new IncludeGoalsInfoTableBinding((LinearLayout) rootView);
  }
}
