/*
 * Binds the row_match layout: a RelativeLayout root with date texts, a weekday text, a disclosure
 * icon, an included MatchView and three LinearLayouts for goal lists. inflate creates the tree and
 * hands it to bind, which resolves nine children by ID in field order and reuses the root for
 * matchRowRoot. Any absent child ends binding with a NullPointerException naming its resource, so
 * every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.MatchView;

public final class RowMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView dateTextDayMonth;

  @NonNull
  public final TextView dateTextYear;

  @NonNull
  public final ImageView disclosureIcon;

  /**
   * Typed as MatchView by assignment in bind, so a view with ID included_match_layout of a
   * different class fails there with ClassCastException.
   */
  @NonNull
  public final MatchView includedMatchLayout;

  @NonNull
  public final LinearLayout matchGoalsContainer;

  @NonNull
  public final LinearLayout matchGuestGoals;

  @NonNull
  public final LinearLayout matchHomeGoals;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout matchRowRoot;

  @NonNull
  public final TextView weekDayShortText;

  public RowMatchBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull TextView dateTextDayMonth, @NonNull TextView dateTextYear,
      @NonNull ImageView disclosureIcon, @NonNull MatchView includedMatchLayout,
      @NonNull LinearLayout matchGoalsContainer, @NonNull LinearLayout matchGuestGoals,
      @NonNull LinearLayout matchHomeGoals, @NonNull RelativeLayout matchRowRoot,
      @NonNull TextView weekDayShortText) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.dateTextDayMonth = dateTextDayMonth;
    this.dateTextYear = dateTextYear;
    this.disclosureIcon = disclosureIcon;
    this.includedMatchLayout = includedMatchLayout;
    this.matchGoalsContainer = matchGoalsContainer;
    this.matchGuestGoals = matchGuestGoals;
    this.matchHomeGoals = matchHomeGoals;
    this.matchRowRoot = matchRowRoot;
    this.weekDayShortText = weekDayShortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while inflate still returns
    // the row root. The manual addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, and a null result breaks out of the labeled block
    // with id left on the failed view. For example, id is match_guest_goals if the container and
    // all earlier views were found.
    int id;
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.dateText_day_month;
      TextView dateTextDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateTextDayMonth == null) {
        break missingId;
      }

      id = R.id.date_text_year;
      TextView dateTextYear = ViewBindings.findChildViewById(rootView, id);
      if (dateTextYear == null) {
        break missingId;
      }

      id = R.id.disclosure_icon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.included_match_layout;
      MatchView includedMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedMatchLayout == null) {
        break missingId;
      }

      id = R.id.match_goals_container;
      LinearLayout matchGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchGoalsContainer == null) {
        break missingId;
      }

      id = R.id.match_guest_goals;
      LinearLayout matchGuestGoals = ViewBindings.findChildViewById(rootView, id);
      if (matchGuestGoals == null) {
        break missingId;
      }

      id = R.id.match_home_goals;
      LinearLayout matchHomeGoals = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeGoals == null) {
        break missingId;
      }

      // The root fills matchRowRoot without a lookup and without updating id. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout matchRowRoot = (RelativeLayout) rootView;

      id = R.id.weekDayShortText;
      TextView weekDayShortText = ViewBindings.findChildViewById(rootView, id);
      if (weekDayShortText == null) {
        break missingId;
      }

      return new RowMatchBinding((RelativeLayout) rootView, centerView, dateTextDayMonth,
          dateTextYear, disclosureIcon, includedMatchLayout, matchGoalsContainer, matchGuestGoals,
          matchHomeGoals, matchRowRoot, weekDayShortText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
