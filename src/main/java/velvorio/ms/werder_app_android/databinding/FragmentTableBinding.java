/*
 * Binds the table screen: a content column with its dynamic header and list, an error container,
 * and the error and loading views, with the included layouts each wrapped in their own binding.
 * inflate hands the inflated root to bind. bind looks the children up in order, binds the header,
 * error and loading views through their binding classes, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for fragment_table. The root is the SwipeRefreshLayout, so rootView and
 * swipeRefreshLayout are the same object.
 */
public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final NestedScrollView errorContainerView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableHeaderDynamicBinding tableHeader;

  public FragmentTableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentView, @NonNull NestedScrollView errorContainerView,
      @NonNull ErrorViewBinding errorView, @NonNull LoadingViewBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableHeaderDynamicBinding tableHeader) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorContainerView = errorContainerView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params to the inflater. The manual addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view whose lookup came
    // back null.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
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
      // Only error_view's root is found here. Its inner views are bound by ErrorViewBinding.bind,
      // and any exceptions from that call pass straight out of this method.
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

      // The refresh layout is the root, so it needs no lookup. The cast leaves id unchanged, so it
      // cannot affect which id a later failure reports.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The header is looked up last, so a layout missing only this view reports R.id.table_header
      // after all the earlier lookups have succeeded.
      id = R.id.table_header;
      View tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }
      // The header's own children are bound by TableHeaderDynamicBinding.bind.
      TableHeaderDynamicBinding binding_tableHeader = TableHeaderDynamicBinding.bind(tableHeader);

      return new FragmentTableBinding((SwipeRefreshLayout) rootView, contentView,
          errorContainerView, binding_errorView, binding_loadingView, recyclerView,
          swipeRefreshLayout, binding_tableHeader);
    }
    // For example, a layout without errorContainerView yields a message ending in
    // id/errorContainerView after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
