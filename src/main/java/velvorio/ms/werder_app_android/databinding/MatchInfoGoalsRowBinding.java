/*
 * Binds one row of a goals list: a RelativeLayout root holding five texts for the player and
 * minute on each side plus a standing text. inflate creates the row and passes its root to bind.
 * bind checks the five IDs in a fixed order: guest player, home player, guest minute, home minute,
 * standing. It returns the binding only when all five are present.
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

public final class MatchInfoGoalsRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * Keeps the five TextViews as given; nothing here checks them, so bind is the path that
   * guarantees they exist.
   */
  public MatchInfoGoalsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tickerGoalGuestPlayer, @NonNull TextView tickerGoalHomePlayer,
      @NonNull TextView tickerGoalMinuteGuest, @NonNull TextView tickerGoalMinuteHome,
      @NonNull TextView tickerGoalTemporyGameStanding) {
    this.rootView = rootView;
    this.tickerGoalGuestPlayer = tickerGoalGuestPlayer;
    this.tickerGoalHomePlayer = tickerGoalHomePlayer;
    this.tickerGoalMinuteGuest = tickerGoalMinuteGuest;
    this.tickerGoalMinuteHome = tickerGoalMinuteHome;
    this.tickerGoalTemporyGameStanding = tickerGoalTemporyGameStanding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchInfoGoalsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchInfoGoalsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflate call returns the row's own root for bind; attaching is left
    // to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.match_info_goals_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchInfoGoalsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, so later IDs are not
    // looked up once one is missing.
    missingId: {
      // id is updated before each lookup so it names the lookup in progress when a break happens.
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

      id = R.id.ticker_goal_tempory_game_standing;
      TextView tickerGoalTemporyGameStanding = ViewBindings.findChildViewById(rootView, id);
      if (tickerGoalTemporyGameStanding == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new MatchInfoGoalsRowBinding((RelativeLayout) rootView, tickerGoalGuestPlayer,
          tickerGoalHomePlayer, tickerGoalMinuteGuest, tickerGoalMinuteHome,
          tickerGoalTemporyGameStanding);
    }
    // Only the first missing ID is reported. If the home minute and standing views were both
    // absent, id would hold R.id.ticker_goal_minute_home, and the message would give that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
