/*
 * Gives the fragment_match_info_live layout typed, non-null handles to its root and thirteen child
 * views, four of which are wrapped in their own binding objects. Callers either inflate the layout
 * through inflate, which passes the new tree to bind, or call bind on a tree they already have.
 * bind looks up each child by id in a fixed order and builds the object only once every lookup has
 * succeeded. A constructed instance therefore never holds a null field, and because the fields are
 * final, it stays tied to the tree it was made from.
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

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoGoalsTable;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTeamView;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTopView;

public final class FragmentMatchInfoLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final IncludeGameInfoRowBinding gameInfoRowReferee;

  @NonNull
  public final IncludeGameInfoRowBinding gameInfoRowViewer;

  @NonNull
  public final MatchInfoGoalsTable goalsTableView;

  @NonNull
  public final LinearLayout holderGameInfoMatchLayout;

  @NonNull
  public final MatchInfoTopView includeMatchInfoTop;

  @NonNull
  public final MatchInfoTeamView includedMatchLayout;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topContentLayout;

  /**
   * Stores the arguments as given, with no null checks. bind is the path that guarantees they are
   * non-null.
   */
  public FragmentMatchInfoLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContentLayout, @NonNull RelativeLayout contentView,
      @NonNull ErrorViewBinding errorView, @NonNull IncludeGameInfoRowBinding gameInfoRowReferee,
      @NonNull IncludeGameInfoRowBinding gameInfoRowViewer,
      @NonNull MatchInfoGoalsTable goalsTableView,
      @NonNull LinearLayout holderGameInfoMatchLayout,
      @NonNull MatchInfoTopView includeMatchInfoTop,
      @NonNull MatchInfoTeamView includedMatchLayout, @NonNull LoadingViewBinding loadingView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout topContentLayout) {
    this.rootView = rootView;
    this.bottomContentLayout = bottomContentLayout;
    this.contentView = contentView;
    this.errorView = errorView;
    this.gameInfoRowReferee = gameInfoRowReferee;
    this.gameInfoRowViewer = gameInfoRowViewer;
    this.goalsTableView = goalsTableView;
    this.holderGameInfoMatchLayout = holderGameInfoMatchLayout;
    this.includeMatchInfoTop = includeMatchInfoTop;
    this.includedMatchLayout = includedMatchLayout;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topContentLayout = topContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself. A non-null parent still
    // supplies the root's layout params. Attaching is done by addView below instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_info_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInfoLiveBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break out of the block, id still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_content_layout;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any failure inside the included layout
      // surfaces before the remaining ids here are checked.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.game_info_row_referee;
      View gameInfoRowReferee = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoRowReferee == null) {
        break missingId;
      }
      IncludeGameInfoRowBinding binding_gameInfoRowReferee = IncludeGameInfoRowBinding.bind(gameInfoRowReferee);

      id = R.id.game_info_row_viewer;
      View gameInfoRowViewer = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoRowViewer == null) {
        break missingId;
      }
      IncludeGameInfoRowBinding binding_gameInfoRowViewer = IncludeGameInfoRowBinding.bind(gameInfoRowViewer);

      id = R.id.goals_table_view;
      MatchInfoGoalsTable goalsTableView = ViewBindings.findChildViewById(rootView, id);
      if (goalsTableView == null) {
        break missingId;
      }

      id = R.id.holder_game_info_match_layout;
      LinearLayout holderGameInfoMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderGameInfoMatchLayout == null) {
        break missingId;
      }

      id = R.id.include_match_info_top;
      MatchInfoTopView includeMatchInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (includeMatchInfoTop == null) {
        break missingId;
      }

      id = R.id.included_match_layout;
      MatchInfoTeamView includedMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedMatchLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      RelativeLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. Casting rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMatchInfoLiveBinding((RelativeLayout) rootView, bottomContentLayout,
          contentView, binding_errorView, binding_gameInfoRowReferee, binding_gameInfoRowViewer,
          goalsTableView, holderGameInfoMatchLayout, includeMatchInfoTop, includedMatchLayout,
          binding_loadingView, nestedScrollView, swipeRefreshLayout, topContentLayout);
    }
    // Converts the numeric id left by the failing lookup into its resource name. Because lookups
    // run in a fixed order, only the first missing view is reported. For example, if both
    // goals_table_view and loading_view are absent, the message names goals_table_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
