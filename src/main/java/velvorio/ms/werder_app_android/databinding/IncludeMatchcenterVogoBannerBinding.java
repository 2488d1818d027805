/*
 * Wraps the include_matchcenter_vogo_banner layout, whose root LinearLayout is itself the banner,
 * so rootView and liveVogoBanner hold the same object. Both inflate overloads end in bind, which
 * only null-checks and casts the root.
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

public final class IncludeMatchcenterVogoBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveVogoBanner;

  public IncludeMatchcenterVogoBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveVogoBanner) {
    this.rootView = rootView;
    this.liveVogoBanner = liveVogoBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchcenterVogoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchcenterVogoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than parent,
    // which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.include_matchcenter_vogo_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; the one-argument overload passes null
      // with false and so never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchcenterVogoBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout liveVogoBanner = (LinearLayout) rootView;

    return new IncludeMatchcenterVogoBannerBinding((LinearLayout) rootView, liveVogoBanner);
  }
}
