/*
 * Binds the fragment_lineup_soccer layout, whose SwipeRefreshLayout root has, among its
 * descendants, a content RelativeLayout, two team LinearLayouts, two team NestedScrollViews, a
 * floating action button, an error scroll container, and the error and loading views. The error
 * and loading views are not exposed as plain views: bind finds each by id and hands it to
 * ErrorViewBinding.bind or LoadingViewBinding.bind, so callers reach their children through
 * errorView and loadingView. A missing id in this layout, or inside the error view, throws a
 * NullPointerException naming that resource, and lookups stop at the first failure.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;

import velvorio.ms.werder_app_android.R;

public final class FragmentLineupSoccerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final NestedScrollView errorContainerView;

  /**
   * Holds a nested binding rather than a view, so the error view's own children, such as
   * errorTitle, are reached as errorView.errorTitle.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final FloatingActionButton fabFlipField;

  @NonNull
  public final LoadingViewBinding loadingView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout teamOneFrameLayout;

  @NonNull
  public final NestedScrollView teamOneScroll;

  @NonNull
  public final LinearLayout teamTwoFrameLayout;

  @NonNull
  public final NestedScrollView teamTwoScroll;

  public FragmentLineupSoccerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull NestedScrollView errorContainerView,
      @NonNull ErrorViewBinding errorView, @NonNull FloatingActionButton fabFlipField,
      @NonNull LoadingViewBinding loadingView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout teamOneFrameLayout, @NonNull NestedScrollView teamOneScroll,
      @NonNull LinearLayout teamTwoFrameLayout, @NonNull NestedScrollView teamTwoScroll) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorContainerView = errorContainerView;
    this.errorView = errorView;
    this.fabFlipField = fabFlipField;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamOneFrameLayout = teamOneFrameLayout;
    this.teamOneScroll = teamOneScroll;
    this.teamTwoFrameLayout = teamTwoFrameLayout;
    this.teamTwoScroll = teamTwoScroll;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lineup_soccer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupSoccerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The nested view is found here as a plain View and typed by the nested binding; its bind
      // then searches its own children, so a missing error_title inside it throws from
      // ErrorViewBinding before any lookup below runs.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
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
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      // No lookup or null check is needed because the root itself is the swipe refresh layout; a
      // root of any other class throws ClassCastException here, before the team ids are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.team_one_frame_layout;
      LinearLayout teamOneFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamOneFrameLayout == null) {
        break missingId;
      }

      // The team lookups run in the order team_one_frame_layout, teamOneScroll,
      // team_two_frame_layout, teamTwoScroll, which decides which id the exception reports when
      // several are absent.
      id = R.id.teamOneScroll;
      NestedScrollView teamOneScroll = ViewBindings.findChildViewById(rootView, id);
      if (teamOneScroll == null) {
        break missingId;
      }

      id = R.id.team_two_frame_layout;
      LinearLayout teamTwoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoFrameLayout == null) {
        break missingId;
      }

      id = R.id.teamTwoScroll;
      NestedScrollView teamTwoScroll = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoScroll == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as swipeRefreshLayout, and passes
      // the nested bindings in place of the error and loading views.
      return new FragmentLineupSoccerBinding((SwipeRefreshLayout) rootView, contentView,
          errorContainerView, binding_errorView, fabFlipField, binding_loadingView,
          swipeRefreshLayout, teamOneFrameLayout, teamOneScroll, teamTwoFrameLayout, teamTwoScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
