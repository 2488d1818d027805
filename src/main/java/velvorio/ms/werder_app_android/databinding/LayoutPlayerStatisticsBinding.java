/*
 * Holds typed references to the views of the player statistics layout so callers can fill in
 * values without looking up IDs again. Both inflate overloads inflate
 * R.layout.layout_player_statistics and pass the root to bind. bind looks up each required child
 * by ID in a fixed order and, only when all are found, calls the constructor, which stores them in
 * final fields. If any lookup returns null, bind stops at that ID and throws a
 * NullPointerException naming its resource entry. The root of the layout must be a LinearLayout,
 * because bind casts it once every lookup has succeeded.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class LayoutPlayerStatisticsBinding implements ViewBinding {
  /**
   * Root of the layout and the view returned by getRoot. bind only produces it by casting the view
   * it was given, so a root of any other class fails with ClassCastException after all child
   * lookups pass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying R.id.divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * Each statistic uses three fields: the row container, its title TextView and its value
   * TextView. The same triple repeats for goals, passes, play time, red cards, shots, substitutes
   * off, substitutes on, times played, touches and yellow cards.
   */
  @NonNull
  public final LinearLayout rowPlayerDuels;

  @NonNull
  public final TextView rowPlayerDuelsTitle;

  @NonNull
  public final TextView rowPlayerDuelsValue;

  @NonNull
  public final LinearLayout rowPlayerGoals;

  @NonNull
  public final TextView rowPlayerGoalsTitle;

  @NonNull
  public final TextView rowPlayerGoalsValue;

  @NonNull
  public final LinearLayout rowPlayerPasses;

  @NonNull
  public final TextView rowPlayerPassesTitle;

  @NonNull
  public final TextView rowPlayerPassesValue;

  @NonNull
  public final LinearLayout rowPlayerPlayTime;

  @NonNull
  public final TextView rowPlayerPlayTimeTitle;

  @NonNull
  public final TextView rowPlayerPlayTimeValue;

  @NonNull
  public final LinearLayout rowPlayerRedCards;

  @NonNull
  public final TextView rowPlayerRedCardsTitle;

  @NonNull
  public final TextView rowPlayerRedCardsValue;

  @NonNull
  public final LinearLayout rowPlayerShots;

  @NonNull
  public final TextView rowPlayerShotsTitle;

  @NonNull
  public final TextView rowPlayerShotsValue;

  /**
   * Single TextView with no row container or title/value pair, unlike the statistic rows.
   */
  @NonNull
  public final TextView rowPlayerStatisticsHeader;

  @NonNull
  public final LinearLayout rowPlayerSubstitutesOff;

  @NonNull
  public final TextView rowPlayerSubstitutesOffTitle;

  @NonNull
  public final TextView rowPlayerSubstitutesOffValue;

  @NonNull
  public final LinearLayout rowPlayerSubstitutesOn;

  @NonNull
  public final TextView rowPlayerSubstitutesOnTitle;

  @NonNull
  public final TextView rowPlayerSubstitutesOnValue;

  @NonNull
  public final LinearLayout rowPlayerTimesPlayed;

  @NonNull
  public final TextView rowPlayerTimesPlayedTitle;

  @NonNull
  public final TextView rowPlayerTimesPlayedValue;

  @NonNull
  public final LinearLayout rowPlayerTouches;

  @NonNull
  public final TextView rowPlayerTouchesTitle;

  @NonNull
  public final TextView rowPlayerTouchesValue;

  @NonNull
  public final LinearLayout rowPlayerYellowCards;

  @NonNull
  public final TextView rowPlayerYellowCardsTitle;

  @NonNull
  public final TextView rowPlayerYellowCardsValue;

  public LayoutPlayerStatisticsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rowPlayerDuels, @NonNull TextView rowPlayerDuelsTitle,
      @NonNull TextView rowPlayerDuelsValue, @NonNull LinearLayout rowPlayerGoals,
      @NonNull TextView rowPlayerGoalsTitle, @NonNull TextView rowPlayerGoalsValue,
      @NonNull LinearLayout rowPlayerPasses, @NonNull TextView rowPlayerPassesTitle,
      @NonNull TextView rowPlayerPassesValue, @NonNull LinearLayout rowPlayerPlayTime,
      @NonNull TextView rowPlayerPlayTimeTitle, @NonNull TextView rowPlayerPlayTimeValue,
      @NonNull LinearLayout rowPlayerRedCards, @NonNull TextView rowPlayerRedCardsTitle,
      @NonNull TextView rowPlayerRedCardsValue, @NonNull LinearLayout rowPlayerShots,
      @NonNull TextView rowPlayerShotsTitle, @NonNull TextView rowPlayerShotsValue,
      @NonNull TextView rowPlayerStatisticsHeader, @NonNull LinearLayout rowPlayerSubstitutesOff,
      @NonNull TextView rowPlayerSubstitutesOffTitle, @NonNull TextView rowPlayerSubstitutesOffValue,
      @NonNull LinearLayout rowPlayerSubstitutesOn, @NonNull TextView rowPlayerSubstitutesOnTitle,
      @NonNull TextView rowPlayerSubstitutesOnValue, @NonNull LinearLayout rowPlayerTimesPlayed,
      @NonNull TextView rowPlayerTimesPlayedTitle, @NonNull TextView rowPlayerTimesPlayedValue,
      @NonNull LinearLayout rowPlayerTouches, @NonNull TextView rowPlayerTouchesTitle,
      @NonNull TextView rowPlayerTouchesValue, @NonNull LinearLayout rowPlayerYellowCards,
      @NonNull TextView rowPlayerYellowCardsTitle, @NonNull TextView rowPlayerYellowCardsValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.rowPlayerDuels = rowPlayerDuels;
    this.rowPlayerDuelsTitle = rowPlayerDuelsTitle;
    this.rowPlayerDuelsValue = rowPlayerDuelsValue;
    this.rowPlayerGoals = rowPlayerGoals;
    this.rowPlayerGoalsTitle = rowPlayerGoalsTitle;
    this.rowPlayerGoalsValue = rowPlayerGoalsValue;
    this.rowPlayerPasses = rowPlayerPasses;
    this.rowPlayerPassesTitle = rowPlayerPassesTitle;
    this.rowPlayerPassesValue = rowPlayerPassesValue;
    this.rowPlayerPlayTime = rowPlayerPlayTime;
    this.rowPlayerPlayTimeTitle = rowPlayerPlayTimeTitle;
    this.rowPlayerPlayTimeValue = rowPlayerPlayTimeValue;
    this.rowPlayerRedCards = rowPlayerRedCards;
    this.rowPlayerRedCardsTitle = rowPlayerRedCardsTitle;
    this.rowPlayerRedCardsValue = rowPlayerRedCardsValue;
    this.rowPlayerShots = rowPlayerShots;
    this.rowPlayerShotsTitle = rowPlayerShotsTitle;
    this.rowPlayerShotsValue = rowPlayerShotsValue;
    this.rowPlayerStatisticsHeader = rowPlayerStatisticsHeader;
    this.rowPlayerSubstitutesOff = rowPlayerSubstitutesOff;
    this.rowPlayerSubstitutesOffTitle = rowPlayerSubstitutesOffTitle;
    this.rowPlayerSubstitutesOffValue = rowPlayerSubstitutesOffValue;
    this.rowPlayerSubstitutesOn = rowPlayerSubstitutesOn;
    this.rowPlayerSubstitutesOnTitle = rowPlayerSubstitutesOnTitle;
    this.rowPlayerSubstitutesOnValue = rowPlayerSubstitutesOnValue;
    this.rowPlayerTimesPlayed = rowPlayerTimesPlayed;
    this.rowPlayerTimesPlayedTitle = rowPlayerTimesPlayedTitle;
    this.rowPlayerTimesPlayedValue = rowPlayerTimesPlayedValue;
    this.rowPlayerTouches = rowPlayerTouches;
    this.rowPlayerTouchesTitle = rowPlayerTouchesTitle;
    this.rowPlayerTouchesValue = rowPlayerTouchesValue;
    this.rowPlayerYellowCards = rowPlayerYellowCards;
    this.rowPlayerYellowCardsTitle = rowPlayerYellowCardsTitle;
    this.rowPlayerYellowCardsValue = rowPlayerYellowCardsValue;
  }

  /**
   * Satisfies ViewBinding by exposing the root LinearLayout that holds every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so layout params on the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so layout params can be generated for the root, but always
   * passes false for attaching. When attachToParent is true it adds the view itself, so the
   * returned binding's root is always the inflated layout and never parent.
   */
  @NonNull
  public static LayoutPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_statistics, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so the attaching
      // form requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child ID throws while the view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was absent.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below it. The block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.divider;
      // Example: if the layout has no child with R.id.divider, this is null, id still equals
      // R.id.divider, and the exception names the divider entry.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.row_player_duels;
      // The generic result is cast to LinearLayout on assignment. A view of another class with
      // this ID therefore throws ClassCastException rather than taking the missing-ID path; the
      // same holds for every TextView lookup below.
      LinearLayout rowPlayerDuels = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerDuels == null) {
        break missingId;
      }

      id = R.id.row_player_duels_title;
      TextView rowPlayerDuelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerDuelsTitle == null) {
        break missingId;
      }

      id = R.id.row_player_duels_value;
      TextView rowPlayerDuelsValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerDuelsValue == null) {
        break missingId;
      }

      id = R.id.row_player_goals;
      LinearLayout rowPlayerGoals = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerGoals == null) {
        break missingId;
      }

      id = R.id.row_player_goals_title;
      TextView rowPlayerGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerGoalsTitle == null) {
        break missingId;
      }

      id = R.id.row_player_goals_value;
      TextView rowPlayerGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerGoalsValue == null) {
        break missingId;
      }

      id = R.id.row_player_passes;
      LinearLayout rowPlayerPasses = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPasses == null) {
        break missingId;
      }

      id = R.id.row_player_passes_title;
      TextView rowPlayerPassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPassesTitle == null) {
        break missingId;
      }

      id = R.id.row_player_passes_value;
      TextView rowPlayerPassesValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPassesValue == null) {
        break missingId;
      }

      id = R.id.row_player_play_time;
      LinearLayout rowPlayerPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPlayTime == null) {
        break missingId;
      }

      id = R.id.row_player_play_time_title;
      TextView rowPlayerPlayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPlayTimeTitle == null) {
        break missingId;
      }

      id = R.id.row_player_play_time_value;
      TextView rowPlayerPlayTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerPlayTimeValue == null) {
        break missingId;
      }

      id = R.id.row_player_red_cards;
      LinearLayout rowPlayerRedCards = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerRedCards == null) {
        break missingId;
      }

      id = R.id.row_player_red_cards_title;
      TextView rowPlayerRedCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerRedCardsTitle == null) {
        break missingId;
      }

      id = R.id.row_player_red_cards_value;
      TextView rowPlayerRedCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerRedCardsValue == null) {
        break missingId;
      }

      id = R.id.row_player_shots;
      LinearLayout rowPlayerShots = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerShots == null) {
        break missingId;
      }

      id = R.id.row_player_shots_title;
      TextView rowPlayerShotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerShotsTitle == null) {
        break missingId;
      }

      id = R.id.row_player_shots_value;
      TextView rowPlayerShotsValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerShotsValue == null) {
        break missingId;
      }

      // The header sits between the shots and substitutes lookups. If, for example, both
      // row_player_goals and row_player_touches are absent, the message names goals, because goals
      // is checked first.
      id = R.id.row_player_statistics_header;
      TextView rowPlayerStatisticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerStatisticsHeader == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_off;
      LinearLayout rowPlayerSubstitutesOff = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOff == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_off_title;
      TextView rowPlayerSubstitutesOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOffTitle == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_off_value;
      TextView rowPlayerSubstitutesOffValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOffValue == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_on;
      LinearLayout rowPlayerSubstitutesOn = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOn == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_on_title;
      TextView rowPlayerSubstitutesOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOnTitle == null) {
        break missingId;
      }

      id = R.id.row_player_substitutes_on_value;
      TextView rowPlayerSubstitutesOnValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerSubstitutesOnValue == null) {
        break missingId;
      }

      id = R.id.row_player_times_played;
      LinearLayout rowPlayerTimesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTimesPlayed == null) {
        break missingId;
      }

      id = R.id.row_player_times_played_title;
      TextView rowPlayerTimesPlayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTimesPlayedTitle == null) {
        break missingId;
      }

      id = R.id.row_player_times_played_value;
      TextView rowPlayerTimesPlayedValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTimesPlayedValue == null) {
        break missingId;
      }

      id = R.id.row_player_touches;
      LinearLayout rowPlayerTouches = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTouches == null) {
        break missingId;
      }

      id = R.id.row_player_touches_title;
      TextView rowPlayerTouchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTouchesTitle == null) {
        break missingId;
      }

      id = R.id.row_player_touches_value;
      TextView rowPlayerTouchesValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerTouchesValue == null) {
        break missingId;
      }

      id = R.id.row_player_yellow_cards;
      LinearLayout rowPlayerYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerYellowCards == null) {
        break missingId;
      }

      id = R.id.row_player_yellow_cards_title;
      TextView rowPlayerYellowCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerYellowCardsTitle == null) {
        break missingId;
      }

      id = R.id.row_player_yellow_cards_value;
      TextView rowPlayerYellowCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayerYellowCardsValue == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast requires the view passed to bind
      // to be a LinearLayout.
      return new LayoutPlayerStatisticsBinding((LinearLayout) rootView, divider, rowPlayerDuels,
          rowPlayerDuelsTitle, rowPlayerDuelsValue, rowPlayerGoals, rowPlayerGoalsTitle,
          rowPlayerGoalsValue, rowPlayerPasses, rowPlayerPassesTitle, rowPlayerPassesValue,
          rowPlayerPlayTime, rowPlayerPlayTimeTitle, rowPlayerPlayTimeValue, rowPlayerRedCards,
          rowPlayerRedCardsTitle, rowPlayerRedCardsValue, rowPlayerShots, rowPlayerShotsTitle,
          rowPlayerShotsValue, rowPlayerStatisticsHeader, rowPlayerSubstitutesOff,
          rowPlayerSubstitutesOffTitle, rowPlayerSubstitutesOffValue, rowPlayerSubstitutesOn,
          rowPlayerSubstitutesOnTitle, rowPlayerSubstitutesOnValue, rowPlayerTimesPlayed,
          rowPlayerTimesPlayedTitle, rowPlayerTimesPlayedValue, rowPlayerTouches,
          rowPlayerTouchesTitle, rowPlayerTouchesValue, rowPlayerYellowCards,
          rowPlayerYellowCardsTitle, rowPlayerYellowCardsValue);
    }
    // getResourceName returns the full package:type/entry form, so a missing
    // row_player_shots_value produces a message ending in id/row_player_shots_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which callers catching other exception
    // types will not intercept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
