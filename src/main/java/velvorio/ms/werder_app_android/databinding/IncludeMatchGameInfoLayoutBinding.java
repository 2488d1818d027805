/*
 * Holds typed references to the children of the include_match_game_info_layout layout: team names
 * and images, hidden team names, four SplitFlapView digits split into left and right pairs, a
 * middle text, a minute field, a match-period field, a score_holder container and a postponed
 * label. inflate inflates the layout and then calls bind. bind looks up all fifteen children under
 * the RelativeLayout root in a fixed order and throws on the first one that is missing. A binding
 * is therefore either complete or never created, and its fields never change afterwards.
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
import velvorio.ms.werder_app_android.ui.view.SplitFlapView;

public final class IncludeMatchGameInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guestTeamImage;

  @NonNull
  public final TextView guestTeamName;

  @NonNull
  public final TextView hiddenGuestTeamName;

  @NonNull
  public final TextView hiddenHomeTeamName;

  @NonNull
  public final ImageView homeTeamImage;

  @NonNull
  public final TextView homeTeamName;

  /**
   * One of four SplitFlapView children. bind only checks that a view with this id exists and can
   * be assigned to SplitFlapView; it sets no state on it.
   */
  @NonNull
  public final SplitFlapView leftDigit1;

  @NonNull
  public final SplitFlapView leftDigit2;

  @NonNull
  public final TextView matchPeriodGoals;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView minute;

  @NonNull
  public final SplitFlapView rightDigit1;

  @NonNull
  public final SplitFlapView rightDigit2;

  /**
   * A RelativeLayout found among the root's descendants under id score_holder. It is a separate
   * view from rootView.
   */
  @NonNull
  public final RelativeLayout scoreHolder;

  /**
   * Bound from id tv_postponed_label. Snake-case ids map to camel-case field names.
   */
  @NonNull
  public final TextView tvPostponedLabel;

  /**
   * Only assigns. bind is the path that checks all sixteen views (root plus fifteen children)
   * before they reach here.
   */
  public IncludeMatchGameInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guestTeamImage, @NonNull TextView guestTeamName,
      @NonNull TextView hiddenGuestTeamName, @NonNull TextView hiddenHomeTeamName,
      @NonNull ImageView homeTeamImage, @NonNull TextView homeTeamName,
      @NonNull SplitFlapView leftDigit1, @NonNull SplitFlapView leftDigit2,
      @NonNull TextView matchPeriodGoals, @NonNull TextView middle, @NonNull TextView minute,
      @NonNull SplitFlapView rightDigit1, @NonNull SplitFlapView rightDigit2,
      @NonNull RelativeLayout scoreHolder, @NonNull TextView tvPostponedLabel) {
    this.rootView = rootView;
    this.guestTeamImage = guestTeamImage;
    this.guestTeamName = guestTeamName;
    this.hiddenGuestTeamName = hiddenGuestTeamName;
    this.hiddenHomeTeamName = hiddenHomeTeamName;
    this.homeTeamImage = homeTeamImage;
    this.homeTeamName = homeTeamName;
    this.leftDigit1 = leftDigit1;
    this.leftDigit2 = leftDigit2;
    this.matchPeriodGoals = matchPeriodGoals;
    this.middle = middle;
    this.minute = minute;
    this.rightDigit1 = rightDigit1;
    this.rightDigit2 = rightDigit2;
    this.scoreHolder = scoreHolder;
    this.tvPostponedLabel = tvPostponedLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchGameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchGameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself, which bind
    // requires. If attaching is asked for, the addView below does it.
    View root = inflater.inflate(R.layout.include_match_game_info_layout, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchGameInfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.guestTeamImage;
      ImageView guestTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamImage == null) {
        break missingId;
      }

      id = R.id.guestTeamName;
      TextView guestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamName == null) {
        break missingId;
      }

      id = R.id.hiddenGuestTeamName;
      TextView hiddenGuestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (hiddenGuestTeamName == null) {
        break missingId;
      }

      id = R.id.hiddenHomeTeamName;
      TextView hiddenHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (hiddenHomeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamImage;
      ImageView homeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImage == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      // The four digit views are checked left pair before right, with middle and minute between
      // them. That order decides which id the exception reports when several are missing.
      id = R.id.leftDigit1;
      SplitFlapView leftDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (leftDigit1 == null) {
        break missingId;
      }

      id = R.id.leftDigit2;
      SplitFlapView leftDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (leftDigit2 == null) {
        break missingId;
      }

      id = R.id.matchPeriodGoals;
      TextView matchPeriodGoals = ViewBindings.findChildViewById(rootView, id);
      if (matchPeriodGoals == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.rightDigit1;
      SplitFlapView rightDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (rightDigit1 == null) {
        break missingId;
      }

      id = R.id.rightDigit2;
      SplitFlapView rightDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (rightDigit2 == null) {
        break missingId;
      }

      // The score_holder lookup must succeed even though it is a container. Removing it from the
      // layout makes every bind of this layout throw.
      id = R.id.score_holder;
      RelativeLayout scoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (scoreHolder == null) {
        break missingId;
      }

      id = R.id.tv_postponed_label;
      TextView tvPostponedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostponedLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new IncludeMatchGameInfoLayoutBinding((RelativeLayout) rootView, guestTeamImage,
          guestTeamName, hiddenGuestTeamName, hiddenHomeTeamName, homeTeamImage, homeTeamName,
          leftDigit1, leftDigit2, matchPeriodGoals, middle, minute, rightDigit1, rightDigit2,
          scoreHolder, tvPostponedLabel);
    }
    // Example: if leftDigit2 is the first missing child, id still holds R.id.leftDigit2 here, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
