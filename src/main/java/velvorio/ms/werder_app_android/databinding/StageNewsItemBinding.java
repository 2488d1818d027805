/*
 * Binds the stage news item layout, a FrameLayout holding a CirclePageIndicator and a ViewPager,
 * to typed fields. The inflate methods create the layout and pass its root to bind. bind checks
 * the indicator first and then the pager, and throws for the first one it cannot find. The header
 * field and rootView are the same object, because bind takes the header from the root itself and
 * does not search for it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for the stage news item layout
 *
 * <p>
 * Contains:
 *
 *     * {@link CirclePageIndicator}
 *     * {@link ViewPager}
 *
 */
public final class StageNewsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CirclePageIndicator stageIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public static StageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public StageNewsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout header,
      @NonNull CirclePageIndicator stageIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.stageIndicator = stageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static StageNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the header: the root is cast to FrameLayout and used as the header,
      // so it cannot be missing.
      FrameLayout header = (FrameLayout) rootView;

      // id is assigned before each lookup, so when a break happens it already names the view that
      // failed.
      id = R.id.stage_indicator;
      CirclePageIndicator stageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same reference as header.
      return new StageNewsItemBinding((FrameLayout) rootView, header, stageIndicator, viewPager);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/view_pager, which is
    // then put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
