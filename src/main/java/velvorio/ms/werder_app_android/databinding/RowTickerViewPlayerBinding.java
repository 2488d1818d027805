/*
 * Gives typed, final references to the children of the row_ticker_view_player layout and to its
 * RelativeLayout root. One child, player_bottom_holder, is wrapped in its own
 * TickerContainerMetaInfoBinding rather than kept as a bare view. Either inflate overload loads
 * the layout and passes the root to bind, which looks up ten ids in a fixed order. bind binds the
 * nested holder as soon as it is found and builds the object only when every lookup succeeds. The
 * first missing id ends the search with a NullPointerException naming it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class RowTickerViewPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View leftEdgge;

  /**
   * Wraps the view found under player_bottom_holder. bind creates it with
   * TickerContainerMetaInfoBinding.bind, so it exists whenever this object does.
   */
  @NonNull
  public final TickerContainerMetaInfoBinding playerBottomHolder;

  /**
   * Must be an AppCompatImageView or subclass; another ImageView class under
   * ticker_event_action_graphic fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tickerEventActionGraphic;

  @NonNull
  public final TextView tickerEventPlayerNameMetaText;

  @NonNull
  public final TextView tickerEventTitle;

  @NonNull
  public final ImageView tickerPlayerImage;

  @NonNull
  public final ImageView tickerTeamImg;

  @NonNull
  public final TextView tickerText;

  @NonNull
  public final View topDivider;

  public RowTickerViewPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSpacer, @NonNull View leftEdgge,
      @NonNull TickerContainerMetaInfoBinding playerBottomHolder,
      @NonNull AppCompatImageView tickerEventActionGraphic,
      @NonNull TextView tickerEventPlayerNameMetaText, @NonNull TextView tickerEventTitle,
      @NonNull ImageView tickerPlayerImage, @NonNull ImageView tickerTeamImg,
      @NonNull TextView tickerText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.leftEdgge = leftEdgge;
    this.playerBottomHolder = playerBottomHolder;
    this.tickerEventActionGraphic = tickerEventActionGraphic;
    this.tickerEventPlayerNameMetaText = tickerEventPlayerNameMetaText;
    this.tickerEventTitle = tickerEventTitle;
    this.tickerPlayerImage = tickerPlayerImage;
    this.tickerTeamImg = tickerTeamImg;
    this.tickerText = tickerText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.row_ticker_view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerViewPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.left_edgge;
      View leftEdgge = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgge == null) {
        break missingId;
      }

      id = R.id.player_bottom_holder;
      // Looked up as a plain View, since it is only passed on to
      // TickerContainerMetaInfoBinding.bind.
      View playerBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomHolder == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so any failure raised inside the nested bind
      // surfaces ahead of an absent view later in this list.
      TickerContainerMetaInfoBinding binding_playerBottomHolder = TickerContainerMetaInfoBinding.bind(playerBottomHolder);

      id = R.id.ticker_event_action_graphic;
      AppCompatImageView tickerEventActionGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventActionGraphic == null) {
        break missingId;
      }

      id = R.id.ticker_event_player_name_meta_text;
      TextView tickerEventPlayerNameMetaText = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventPlayerNameMetaText == null) {
        break missingId;
      }

      id = R.id.ticker_event_title;
      TextView tickerEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventTitle == null) {
        break missingId;
      }

      id = R.id.ticker_player_image;
      ImageView tickerPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerPlayerImage == null) {
        break missingId;
      }

      id = R.id.ticker_team_img;
      ImageView tickerTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (tickerTeamImg == null) {
        break missingId;
      }

      id = R.id.ticker_text;
      TextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Stores the nested binding, not the holder view, in playerBottomHolder. The root cast
      // requires a RelativeLayout at the top of the layout.
      return new RowTickerViewPlayerBinding((RelativeLayout) rootView, bottomSpacer, leftEdgge,
          binding_playerBottomHolder, tickerEventActionGraphic, tickerEventPlayerNameMetaText,
          tickerEventTitle, tickerPlayerImage, tickerTeamImg, tickerText, topDivider);
    }
    // Example: if ticker_player_image is absent, the first six lookups and the nested bind
    // succeed, and id is R.id.ticker_player_image. The message then ends with a name of the form
    // package:id/ticker_player_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
