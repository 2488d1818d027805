/*
 * Holds direct references to the views of the activity_player_detail layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind finds each child by
 * id, wraps the three included layouts in their own binding types, and only then calls the
 * constructor. Unlike the drawer layouts, no field besides rootView is the root itself; every
 * other field comes from a lookup, and the first id that is not found makes bind throw.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import velvorio.ms.werder_app_android.R;

public final class ActivityPlayerDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The divider is typed as a plain View, so whatever widget carries this id is accepted without a
   * cast to a narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * This binding comes from the included player title layout. errorView, loadingView and
   * playerDetailsToolbar are likewise bindings rather than views.
   */
  @NonNull
  public final IncludePlayerTitleBinding includePlayerTitle;

  /**
   * The page indicator comes from the viewpagerindicator library and sits alongside the viewpager
   * field below.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final ImageView player;

  @NonNull
  public final IncludesToolbarBinding playerDetailsToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores every reference as passed, with no checks. bind is what ensures none of them is null.
   */
  public ActivityPlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull ErrorViewBinding errorView,
      @NonNull IncludePlayerTitleBinding includePlayerTitle,
      @NonNull CirclePageIndicator indicator, @NonNull LoadingViewBinding loadingView,
      @NonNull ImageView player, @NonNull IncludesToolbarBinding playerDetailsToolbar,
      @NonNull ProgressBar progressbar, @NonNull ImageView signature,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.errorView = errorView;
    this.includePlayerTitle = includePlayerTitle;
    this.indicator = indicator;
    this.loadingView = loadingView;
    this.player = player;
    this.playerDetailsToolbar = playerDetailsToolbar;
    this.progressbar = progressbar;
    this.signature = signature;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and parent is used only for layout params. The flag below
    // controls attaching.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    // parent must be non-null when the flag is true. The view is added before bind, so it stays in
    // parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups follow this order, and the first null one ends the block with id naming it. If
    // indicator is absent, for example, the loading view, player, toolbar, progress bar, signature
    // and viewpager lookups are skipped.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.include_player_title;
      View includePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerTitle == null) {
        break missingId;
      }
      // The included title layout is found as a View, then wrapped so its own children can be
      // reached through the binding.
      IncludePlayerTitleBinding binding_includePlayerTitle = IncludePlayerTitleBinding.bind(includePlayerTitle);

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_details_toolbar;
      View playerDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsToolbar == null) {
        break missingId;
      }
      IncludesToolbarBinding binding_playerDetailsToolbar = IncludesToolbarBinding.bind(playerDetailsToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root cast needs a
      // RelativeLayout.
      return new ActivityPlayerDetailBinding((RelativeLayout) rootView, contentLayout, divider,
          binding_errorView, binding_includePlayerTitle, indicator, binding_loadingView, player,
          binding_playerDetailsToolbar, progressbar, signature, viewpager);
    }
    // The kept id is turned into a name of the form package:id/entry, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
