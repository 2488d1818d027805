/*
 * Binds the stage slider's ViewPager and LinePageIndicator to final fields. inflate inflates the
 * layout and passes the root to bind. bind looks up the indicator first and then the pager, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.LinePageIndicator;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for basel_news_stage1_slider: the stage pager and its line page indicator under a
 * RelativeLayout root.
 */
public final class BaselNewsStage1SliderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewpager;

  public BaselNewsStage1SliderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselNewsStage1SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselNewsStage1SliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater only reads layout params from parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.basel_news_stage1_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselNewsStage1SliderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id, for
    // example R.id.viewpager when only the pager is absent.
    missingId: {
      id = R.id.page_indicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout.
      return new BaselNewsStage1SliderBinding((RelativeLayout) rootView, pageIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
