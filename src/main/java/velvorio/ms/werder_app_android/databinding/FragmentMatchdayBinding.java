/*
 * Binds the fragment_matchday layout. Its root SwipeRefreshLayout holds a RecyclerView for
 * content, a NestedScrollView error container, and included error and loading layouts wrapped in
 * their own bindings. inflate builds the tree and hands it to bind, which looks up the four
 * children in a fixed order and constructs the object only after all of them are found. The root
 * is exposed twice, as rootView and as swipeRefreshLayout.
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

public final class FragmentMatchdayBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final NestedScrollView errorContainerView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  /**
   * This field is not found by id. bind fills it with the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameters do not follow the field order: error container, content, root, swipe layout,
   * error binding, loading binding. The two SwipeRefreshLayout parameters sit side by side, so
   * swapping them would still compile. bind passes the root for both.
   */
  public FragmentMatchdayBinding(@NonNull NestedScrollView errorContainerView,
      @NonNull RecyclerView contentView, @NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ErrorViewBinding errorView,
      @NonNull LoadingViewBinding loadingView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorContainerView = errorContainerView;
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
  public static FragmentMatchdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_matchday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchdayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view here for the message
    // below.
    int id;
    missingId: {
      id = R.id.contentView;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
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
      // The nested bind runs before the loading view is looked up, so an error inside the included
      // layout is raised ahead of a missing loading_view.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      // The cast comes after all id lookups. A missing child is therefore reported before a root
      // of the wrong class fails with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMatchdayBinding(errorContainerView, contentView,
          (SwipeRefreshLayout) rootView, swipeRefreshLayout, binding_errorView, binding_loadingView);
    }
    // Resolves the failing id to its resource name for the message. Only the first missing view in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
