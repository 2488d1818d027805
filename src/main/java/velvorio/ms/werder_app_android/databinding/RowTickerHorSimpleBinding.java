/*
 * Gives typed, final references to the six child views of the row_ticker_hor_simple layout and to
 * its RelativeLayout root. The inflate overloads load that layout and pass the root to bind, which
 * looks the ids up in a fixed order. bind stops at the first view it can't find and throws a
 * NullPointerException that names it. Only when all six are present does bind call the
 * constructor, which just stores them, and getRoot returns the stored root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.CircleShape;

public final class RowTickerHorSimpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tickerHorIndicatorImage;

  @NonNull
  public final TextView tickerHorMinute;

  @NonNull
  public final CircleShape tickerHorShapeBack;

  @NonNull
  public final TextView tickerHorText;

  /**
   * Read from ticker_hor_title, while the player row binds its title from ticker_event_hor_title.
   */
  @NonNull
  public final TextView tickerHorTitle;

  @NonNull
  public final View topBackground;

  public RowTickerHorSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tickerHorIndicatorImage, @NonNull TextView tickerHorMinute,
      @NonNull CircleShape tickerHorShapeBack, @NonNull TextView tickerHorText,
      @NonNull TextView tickerHorTitle, @NonNull View topBackground) {
    this.rootView = rootView;
    this.tickerHorIndicatorImage = tickerHorIndicatorImage;
    this.tickerHorMinute = tickerHorMinute;
    this.tickerHorShapeBack = tickerHorShapeBack;
    this.tickerHorText = tickerHorText;
    this.tickerHorTitle = tickerHorTitle;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does that only when asked, which
    // lets parent still set layout params when attachToParent is false.
    View root = inflater.inflate(R.layout.row_ticker_hor_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails the same way whether
    // it is freshly inflated or an existing view passed to bind.
    return bind(root);
  }

  @NonNull
  public static RowTickerHorSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ticker_hor_indicator_image;
      ImageView tickerHorIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorIndicatorImage == null) {
        break missingId;
      }

      id = R.id.ticker_hor_minute;
      TextView tickerHorMinute = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorMinute == null) {
        break missingId;
      }

      id = R.id.ticker_hor_shape_back;
      CircleShape tickerHorShapeBack = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorShapeBack == null) {
        break missingId;
      }

      id = R.id.ticker_hor_text;
      TextView tickerHorText = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorText == null) {
        break missingId;
      }

      id = R.id.ticker_hor_title;
      TextView tickerHorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorTitle == null) {
        break missingId;
      }

      id = R.id.top_background;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The root is cast, not looked up: it must itself be a RelativeLayout, while the six
      // children are found beneath it.
      return new RowTickerHorSimpleBinding((RelativeLayout) rootView, tickerHorIndicatorImage,
          tickerHorMinute, tickerHorShapeBack, tickerHorText, tickerHorTitle, topBackground);
    }
    // Example: a layout lacking top_background passes five lookups and leaves with id equal to
    // R.id.top_background. getResourceName turns that into a name of the form
    // package:id/top_background for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
