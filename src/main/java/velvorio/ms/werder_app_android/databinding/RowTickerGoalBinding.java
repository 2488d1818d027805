/*
 * Binds the row_ticker_goal layout: a RelativeLayout root holding a nested RelativeLayout
 * topLayout, home and guest player and minute TextViews, a tickerGoalTemporyGameStanding TextView,
 * and two plain Views, topSpacer and bottomDivider. inflate creates the tree and passes it to
 * bind. bind resolves all eight children by ID in field order and throws NullPointerException
 * naming the first absent one.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class RowTickerGoalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, like topSpacer, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tickerGoalGuestPlayer;

  @NonNull
  public final TextView tickerGoalHomePlayer;

  @NonNull
  public final TextView tickerGoalMinuteGuest;

  @NonNull
  public final TextView tickerGoalMinuteHome;

  @NonNull
  public final TextView tickerGoalTemporyGameStanding;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topSpacer;

  public RowTickerGoalBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView tickerGoalGuestPlayer, @NonNull TextView tickerGoalHomePlayer,
      @NonNull TextView tickerGoalMinuteGuest, @NonNull TextView tickerGoalMinuteHome,
      @NonNull TextView tickerGoalTemporyGameStanding, @NonNull RelativeLayout topLayout,
      @NonNull View topSpacer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.tickerGoalGuestPlayer = tickerGoalGuestPlayer;
    this.tickerGoalHomePlayer = tickerGoalHomePlayer;
    this.tickerGoalMinuteGuest = tickerGoalMinuteGuest;
    this.tickerGoalMinuteHome = tickerGoalMinuteHome;
    this.tickerGoalTemporyGameStanding = tickerGoalTemporyGameStanding;
    this.topLayout = topLayout;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so root is the row view itself. The later addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_ticker_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerGoalBinding bind(@NonNull View rootView) {
    // Each lookup assigns its ID to id before searching. If ticker_goal_minute_home is missing,
    // the four earlier lookups succeed and id still holds ticker_goal_minute_home after the break.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ticker_goal_guest_player;
      TextView tickerGoalGuestPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalGuestPlayer == null) {
        break missingId;
      }

      id = R.id.ticker_goal_home_player;
      TextView tickerGoalHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalHomePlayer == null) {
        break missingId;
      }

      id = R.id.ticker_goal_minute_guest;
      TextView tickerGoalMinuteGuest = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalMinuteGuest == null) {
        break missingId;
      }

      id = R.id.ticker_goal_minute_home;
      TextView tickerGoalMinuteHome = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalMinuteHome == null) {
        break missingId;
      }

      // The field and resource ID share the spelling tempory. The R.id constant must match the
      // layout's ID exactly, or this line no longer compiles.
      id = R.id.ticker_goal_tempory_game_standing;
      TextView tickerGoalTemporyGameStanding = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalTemporyGameStanding == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, and the root must still be a
      // RelativeLayout for the cast.
      return new RowTickerGoalBinding((RelativeLayout) rootView, bottomDivider,
          tickerGoalGuestPlayer, tickerGoalHomePlayer, tickerGoalMinuteGuest, tickerGoalMinuteHome,
          tickerGoalTemporyGameStanding, topLayout, topSpacer);
    }
    // The message is the fixed prefix plus the full resource name from getResourceName, so a
    // missing top_spacer is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
