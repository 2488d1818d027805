/*
 * Binds the meta-information block of a live ticker event, a ConstraintLayout with a guideline,
 * the event minute, an indicator image and three TextViews for the player's first name, last name
 * and number. The inflate methods create the layout and pass the root to bind. bind checks the
 * guideline and then each text and image view in turn, and throws for the first one that is
 * missing. The playerBottomHolder field is not looked up: bind fills it with the root itself, so
 * it and rootView refer to the same ConstraintLayout. Every field of a returned binding is
 * therefore non-null.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Meta-information of liveticker event
 *
 * <p>
 * Contains:
 *
 *     * ticker_event_minute
 *     * ticker_indicator_image
 *     * ticker_player_firstname
 *     * ticker_player_lastname
 *     * ticker_player_number
 *
 */
public final class TickerContainerMetaInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * This holder and rootView are the same object, so changes made through one are seen through the
   * other.
   */
  @NonNull
  public final ConstraintLayout playerBottomHolder;

  @NonNull
  public final TextView tickerEventMinute;

  @NonNull
  public final ImageView tickerIndicatorImage;

  @NonNull
  public final TextView tickerPlayerFirstname;

  @NonNull
  public final TextView tickerPlayerLastname;

  @NonNull
  public final TextView tickerPlayerNumber;

  @NonNull
  public static TickerContainerMetaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerContainerMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached; whether it joins the parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.ticker_container_meta_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public TickerContainerMetaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout playerBottomHolder,
      @NonNull TextView tickerEventMinute, @NonNull ImageView tickerIndicatorImage,
      @NonNull TextView tickerPlayerFirstname, @NonNull TextView tickerPlayerLastname,
      @NonNull TextView tickerPlayerNumber) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.playerBottomHolder = playerBottomHolder;
    this.tickerEventMinute = tickerEventMinute;
    this.tickerIndicatorImage = tickerIndicatorImage;
    this.tickerPlayerFirstname = tickerPlayerFirstname;
    this.tickerPlayerLastname = tickerPlayerLastname;
    this.tickerPlayerNumber = tickerPlayerNumber;
  }

  @NonNull
  public static TickerContainerMetaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked before the visible views, so a layout without it reports
      // guideline even if other views are also absent.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      // The root is taken as the holder without a search, so this step cannot cause a break,
      // though a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout playerBottomHolder = (ConstraintLayout) rootView;

      // The event minute, indicator image and the three player fields are each required in turn;
      // removing any of them from the layout makes bind throw.
      TextView tickerEventMinute = ViewBindings.findChildViewById(rootView, R.id.ticker_event_minute);
      if (tickerEventMinute == null) {
        id = R.id.ticker_event_minute;
        break missingId;
      }

      ImageView tickerIndicatorImage = ViewBindings.findChildViewById(rootView, R.id.ticker_indicator_image);
      if (tickerIndicatorImage == null) {
        id = R.id.ticker_indicator_image;
        break missingId;
      }

      TextView tickerPlayerFirstname = ViewBindings.findChildViewById(rootView, R.id.ticker_player_firstname);
      if (tickerPlayerFirstname == null) {
        id = R.id.ticker_player_firstname;
        break missingId;
      }

      TextView tickerPlayerLastname = ViewBindings.findChildViewById(rootView, R.id.ticker_player_lastname);
      if (tickerPlayerLastname == null) {
        id = R.id.ticker_player_lastname;
        break missingId;
      }

      TextView tickerPlayerNumber = ViewBindings.findChildViewById(rootView, R.id.ticker_player_number);
      if (tickerPlayerNumber == null) {
        id = R.id.ticker_player_number;
        break missingId;
      }

      // rootView and playerBottomHolder receive the same casted root, and the other six arguments
      // are the views found above, in field order.
      return new TickerContainerMetaInfoBinding((ConstraintLayout) rootView, guideline,
          playerBottomHolder, tickerEventMinute, tickerIndicatorImage, tickerPlayerFirstname,
          tickerPlayerLastname, tickerPlayerNumber);
    }
    // The resource name turns the recorded ID into a readable form such as
    // package:id/ticker_player_number for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
