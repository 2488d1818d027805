/*
 * Binds the fragment_matchreport layout: a SwipeRefreshLayout root, a NestedScrollView for
 * content, a second NestedScrollView for errors, included error and loading layouts held as
 * bindings, and a WebView. inflate creates the tree and hands it to bind. bind finds the five
 * children by id in order and builds the object only when all are present; otherwise it throws,
 * naming the first absent id. rootView and swipeRefreshLayout hold the same root object.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class FragmentMatchreportBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * contentView and errorContainerView share the NestedScrollView type but come from different
   * ids. The constructor takes them side by side, so their argument order must match.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final NestedScrollView errorContainerView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Found under R.id.webview, which is the last lookup in bind.
   */
  @NonNull
  public final WebView webview;

  public FragmentMatchreportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull NestedScrollView errorContainerView,
      @NonNull ErrorViewBinding errorView, @NonNull LoadingViewBinding loadingView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorContainerView = errorContainerView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the root is attached by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_matchreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchreportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorContainerView;
      NestedScrollView errorContainerView = ViewBindings.findChildViewById(rootView, id);
      if (errorContainerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs immediately after the view is found, so its failures come before the
      // loading and webview lookups.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      // The cast happens before the WebView lookup. If the root is not a SwipeRefreshLayout,
      // ClassCastException is thrown even when the webview id is also missing, and that absence is
      // not the one reported.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is passed twice: once cast again as
      // rootView, and once as swipeRefreshLayout.
      return new FragmentMatchreportBinding((SwipeRefreshLayout) rootView, contentView,
          errorContainerView, binding_errorView, binding_loadingView, swipeRefreshLayout, webview);
    }
    // Builds the message from the resource name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
