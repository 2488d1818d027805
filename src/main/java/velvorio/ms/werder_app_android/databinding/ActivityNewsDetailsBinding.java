/*
 * Holds direct references to the views of the activity_news_details layout, whose root is a
 * LinearLayout. inflate builds the layout and hands the root to bind. bind looks up the fragment
 * container, the included error, loading and toolbar layouts, the previous and next containers
 * with their titles, and the scroll view, then calls the constructor. If one of these ids is
 * absent, bind throws and reports the first missing one.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a FragmentContainerView, so it is the spot in this layout that holds a fragment.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final ErrorViewBinding errorview;

  @NonNull
  public final LoadingViewBinding loadingView;

  /**
   * This is not looked up. bind assigns the root itself here, so this field and rootView refer to
   * one view.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout nextNewsContainer;

  @NonNull
  public final TextView nextNewsTitle;

  @NonNull
  public final LinearLayout previousNewsContainer;

  @NonNull
  public final TextView previousNewsTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludesToolbarBinding toolbar;

  /**
   * Stores the references with no null checks. Only bind verifies them before calling this.
   */
  public ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentFrame, @NonNull ErrorViewBinding errorview,
      @NonNull LoadingViewBinding loadingView, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout nextNewsContainer, @NonNull TextView nextNewsTitle,
      @NonNull LinearLayout previousNewsContainer, @NonNull TextView previousNewsTitle,
      @NonNull ScrollView scrollView, @NonNull IncludesToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.errorview = errorview;
    this.loadingView = loadingView;
    this.mainContent = mainContent;
    this.nextNewsContainer = nextNewsContainer;
    this.nextNewsTitle = nextNewsTitle;
    this.previousNewsContainer = previousNewsContainer;
    this.previousNewsTitle = previousNewsTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is done separately, and only
    // when the flag is set.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    // A true flag needs a non-null parent. Adding happens before bind, so a bind failure leaves
    // the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in this order, and the first null breaks out with its id kept. If
    // next_news_title is absent, for example, the three lookups after it never run.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.errorview;
      View errorview = ViewBindings.findChildViewById(rootView, id);
      if (errorview == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorview = ErrorViewBinding.bind(errorview);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      // The root doubles as mainContent, which is why no id lookup happens here. A root that is
      // not a LinearLayout fails at this cast.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.next_news_container;
      LinearLayout nextNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextNewsContainer == null) {
        break missingId;
      }

      id = R.id.next_news_title;
      TextView nextNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextNewsTitle == null) {
        break missingId;
      }

      id = R.id.previous_news_container;
      LinearLayout previousNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousNewsContainer == null) {
        break missingId;
      }

      id = R.id.previous_news_title;
      TextView previousNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousNewsTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding type like errorview
      // and loadingView.
      IncludesToolbarBinding binding_toolbar = IncludesToolbarBinding.bind(toolbar);

      return new ActivityNewsDetailsBinding((LinearLayout) rootView, contentFrame, binding_errorview,
          binding_loadingView, mainContent, nextNewsContainer, nextNewsTitle,
          previousNewsContainer, previousNewsTitle, scrollView, binding_toolbar);
    }
    // This runs only after a break. It converts the kept id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
