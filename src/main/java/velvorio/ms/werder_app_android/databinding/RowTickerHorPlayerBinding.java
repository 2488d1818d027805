/*
 * Gives typed, final references to the seven child views of the row_ticker_hor_player layout and
 * to its RelativeLayout root. Both inflate overloads build the view tree from that layout and pass
 * the root to bind. bind checks the ids one after another in a fixed order and creates the object
 * only if every view is found. If one is missing, bind throws a NullPointerException naming the
 * first id that failed, and later ids are not checked. The constructor only stores what bind
 * found, and getRoot hands back that same root.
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

public final class RowTickerHorPlayerBinding implements ViewBinding {
  /**
   * Same object bind received. bind casts it to RelativeLayout, so a layout whose root is another
   * view type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tickerEventHorTitle;

  @NonNull
  public final ImageView tickerHorIndicatorImage;

  @NonNull
  public final TextView tickerHorMinute;

  @NonNull
  public final ImageView tickerHorPlayerImg;

  /**
   * The lookup result is assigned to the app's CircleShape type, so a view of another class under
   * this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleShape tickerHorShapeBack;

  @NonNull
  public final TextView tickerHorText;

  @NonNull
  public final View topBackground;

  public RowTickerHorPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tickerEventHorTitle, @NonNull ImageView tickerHorIndicatorImage,
      @NonNull TextView tickerHorMinute, @NonNull ImageView tickerHorPlayerImg,
      @NonNull CircleShape tickerHorShapeBack, @NonNull TextView tickerHorText,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.tickerEventHorTitle = tickerEventHorTitle;
    this.tickerHorIndicatorImage = tickerHorIndicatorImage;
    this.tickerHorMinute = tickerHorMinute;
    this.tickerHorPlayerImg = tickerHorPlayerImg;
    this.tickerHorShapeBack = tickerHorShapeBack;
    this.tickerHorText = tickerHorText;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHorPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHorPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent still supplies layout params.
    // attachToParent true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_ticker_hor_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHorPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ticker_event_hor_title;
      TextView tickerEventHorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventHorTitle == null) {
        break missingId;
      }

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

      id = R.id.ticker_hor_player_img;
      ImageView tickerHorPlayerImg = ViewBindings.findChildViewById(rootView, id);
      if (tickerHorPlayerImg == null) {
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

      id = R.id.top_background;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      return new RowTickerHorPlayerBinding((RelativeLayout) rootView, tickerEventHorTitle,
          tickerHorIndicatorImage, tickerHorMinute, tickerHorPlayerImg, tickerHorShapeBack,
          tickerHorText, topBackground);
    }
    // Example: if ticker_hor_minute is absent, the first two lookups succeed and id still holds
    // R.id.ticker_hor_minute. The message then ends with its resource name, of the form
    // package:id/ticker_hor_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
