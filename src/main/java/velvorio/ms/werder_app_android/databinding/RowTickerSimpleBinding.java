/*
 * Gives typed, final references to the nine child views of the row_ticker_simple layout and to its
 * RelativeLayout root. Either inflate overload loads that layout and passes the root to bind. bind
 * searches for each id in the order the fields are declared and builds the object only when all
 * nine are found. A missing view stops the search at once and raises a NullPointerException naming
 * its id. The constructor just stores the views, and getRoot returns the root.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class RowTickerSimpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View leftEdgge;

  /**
   * bind only requires that a view with the ticker_container_header id exists and is a
   * LinearLayout; it does not inspect that view's contents.
   */
  @NonNull
  public final LinearLayout tickerContainerHeader;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under
   * ticker_event_action_graphic must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView tickerEventActionGraphic;

  @NonNull
  public final TextView tickerEventMinute;

  @NonNull
  public final TextView tickerEventTitle;

  @NonNull
  public final ImageView tickerTeamImg;

  @NonNull
  public final TextView tickerText;

  @NonNull
  public final View topDivider;

  public RowTickerSimpleBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpacer,
      @NonNull View leftEdgge, @NonNull LinearLayout tickerContainerHeader,
      @NonNull AppCompatImageView tickerEventActionGraphic, @NonNull TextView tickerEventMinute,
      @NonNull TextView tickerEventTitle, @NonNull ImageView tickerTeamImg,
      @NonNull TextView tickerText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.leftEdgge = leftEdgge;
    this.tickerContainerHeader = tickerContainerHeader;
    this.tickerEventActionGraphic = tickerEventActionGraphic;
    this.tickerEventMinute = tickerEventMinute;
    this.tickerEventTitle = tickerEventTitle;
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
  public static RowTickerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row is inflated detached and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater, and it requires
    // a non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_ticker_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names
      // bottom_spacer before any later one.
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

      id = R.id.ticker_container_header;
      LinearLayout tickerContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainerHeader == null) {
        break missingId;
      }

      id = R.id.ticker_event_action_graphic;
      AppCompatImageView tickerEventActionGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventActionGraphic == null) {
        break missingId;
      }

      id = R.id.ticker_event_minute;
      TextView tickerEventMinute = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventMinute == null) {
        break missingId;
      }

      id = R.id.ticker_event_title;
      TextView tickerEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerEventTitle == null) {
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

      // Reached only when all nine views were found. The root cast fails with ClassCastException
      // if the layout's top element isn't a RelativeLayout.
      return new RowTickerSimpleBinding((RelativeLayout) rootView, bottomSpacer, leftEdgge,
          tickerContainerHeader, tickerEventActionGraphic, tickerEventMinute, tickerEventTitle,
          tickerTeamImg, tickerText, topDivider);
    }
    // Example: with ticker_team_img absent, six lookups succeed and id is R.id.ticker_team_img.
    // The message then ends with a name of the form package:id/ticker_team_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
