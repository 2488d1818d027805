/*
 * Binds the statistics screen: a WebView for the content, plus the error and loading views, each
 * wrapped in its own binding. bind finds each child by id and hands the error and loading roots to
 * ErrorViewBinding.bind and LoadingViewBinding.bind. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for fragment_statistics. The root is the SwipeRefreshLayout, so rootView and
 * swipeRefreshLayout are the same object.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final WebView contentView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentStatisticsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull WebView contentView, @NonNull ErrorViewBinding errorView,
      @NonNull LoadingViewBinding loadingView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps parent's layout params.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      WebView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Only the included view's root is looked up here, and its own children are bound by
      // ErrorViewBinding.bind. Any exception from that call leaves this method directly, without
      // going through the missingId path.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      // No lookup is needed here: the refresh layout is the root itself, so rootView and this
      // local are the same object and cannot be missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // A root that is not a SwipeRefreshLayout has already failed at the cast above with
      // ClassCastException.
      return new FragmentStatisticsBinding((SwipeRefreshLayout) rootView, contentView,
          binding_errorView, binding_loadingView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
