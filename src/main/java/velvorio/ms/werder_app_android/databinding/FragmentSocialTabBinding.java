/*
 * Binds the fragment_social_tab layout. Its root SwipeRefreshLayout holds a NestedScrollView error
 * container, included error and loading layouts wrapped as bindings, and a RecyclerView. inflate
 * builds the tree and hands it to bind, which looks up the four children in order and creates the
 * object only if all exist. Otherwise it throws, naming the first missing id. The root is stored
 * in both rootView and swipeRefreshLayout.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class FragmentSocialTabBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView errorContainerView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the root by bind rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order is error container, RecyclerView, root, swipe layout, error binding,
   * loading binding, which is neither the field order nor the lookup order. The two
   * SwipeRefreshLayout parameters are adjacent, so a swap would still compile.
   */
  public FragmentSocialTabBinding(@NonNull NestedScrollView errorContainerView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ErrorViewBinding errorView,
      @NonNull LoadingViewBinding loadingView) {
    this.rootView = rootView;
    this.errorContainerView = errorContainerView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the addView below performs the
    // attachment.
    View root = inflater.inflate(R.layout.fragment_social_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is error container, error view, loading view, then RecyclerView. This
      // order decides which missing view is reported when several are absent.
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
      // The included error layout is bound as soon as it is found, so its own failures surface
      // before loading_view and recyclerView are checked.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after every id lookup. A missing child is reported first, and a root
      // of the wrong class then fails with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSocialTabBinding(errorContainerView, recyclerView,
          (SwipeRefreshLayout) rootView, swipeRefreshLayout, binding_errorView, binding_loadingView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
