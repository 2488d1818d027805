/*
 * Binds the ticker screen's ten required children, from its two lists and buttons to the error and
 * loading views, under a SwipeRefreshLayout root. inflate passes the inflated root to bind. bind
 * checks each child by id in a fixed order, wraps the included error and loading views in their
 * own bindings, and takes the refresh layout from the root itself. The first missing child stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for fragment_ticker. The root is the SwipeRefreshLayout, so rootView and
 * swipeRefreshLayout are the same object.
 */
public final class FragmentTickerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final RelativeLayout bottomRecyclerViewHolder;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final NestedScrollView errorContainerView;

  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * This is the FloatingActionButton from the com.getbase library, not the Material one, so code
   * using this field must import that class.
   */
  @NonNull
  public final FloatingActionButton fabFlipField;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentTickerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull RelativeLayout bottomRecyclerViewHolder,
      @NonNull ImageView closeButton, @NonNull RelativeLayout contentView,
      @NonNull NestedScrollView errorContainerView, @NonNull ErrorViewBinding errorView,
      @NonNull FloatingActionButton fabFlipField, @NonNull LoadingViewBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomRecyclerViewHolder = bottomRecyclerViewHolder;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.errorContainerView = errorContainerView;
    this.errorView = errorView;
    this.fabFlipField = fabFlipField;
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
  public static FragmentTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToParent true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view, and the throw below
    // names it.
    missingId: {
      id = R.id.bottom_recycler_view;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_recycler_view_holder;
      RelativeLayout bottomRecyclerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerViewHolder == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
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
      // Only error_view's root is checked here, and ErrorViewBinding.bind binds its inner views.
      // An exception from that call leaves this method directly rather than through the missingId
      // path.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.fab_flip_field;
      FloatingActionButton fabFlipField = ViewBindings.findChildViewById(rootView, id);
      if (fabFlipField == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // As with the error view, LoadingViewBinding.bind handles the included layout's own
      // children.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up and can never
      // be reported as missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // A root of any other class fails at these casts with ClassCastException before the binding
      // is built.
      return new FragmentTickerBinding((SwipeRefreshLayout) rootView, bottomRecyclerView,
          bottomRecyclerViewHolder, closeButton, contentView, errorContainerView, binding_errorView,
          fabFlipField, binding_loadingView, recyclerView, swipeRefreshLayout);
    }
    // For example, a layout lacking fab_flip_field, once all the earlier lookups succeed, gives a
    // message ending in id/fab_flip_field after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
