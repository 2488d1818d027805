/*
 * Binds the row_matchdate layout: a RelativeLayout root with day-month, year, weekday and matchday
 * TextViews plus an included MatchView. inflate builds the tree and defers to bind, which resolves
 * five children by ID and reuses the root for matchRowRoot. bind throws NullPointerException
 * naming the first child it cannot find, so a returned binding has no null field.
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
import velvorio.ms.werder_app_android.ui.view.MatchView;

public final class RowMatchdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateTextDayMonth;

  @NonNull
  public final TextView dateTextYear;

  /**
   * Typed as MatchView by assignment in bind, so a view with this ID of another class fails there
   * with ClassCastException.
   */
  @NonNull
  public final MatchView includedMatchLayout;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout matchRowRoot;

  @NonNull
  public final TextView matchdayText;

  @NonNull
  public final TextView weekDayShortText;

  public RowMatchdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTextDayMonth,
      @NonNull TextView dateTextYear, @NonNull MatchView includedMatchLayout,
      @NonNull RelativeLayout matchRowRoot, @NonNull TextView matchdayText,
      @NonNull TextView weekDayShortText) {
    this.rootView = rootView;
    this.dateTextDayMonth = dateTextDayMonth;
    this.dateTextYear = dateTextYear;
    this.includedMatchLayout = includedMatchLayout;
    this.matchRowRoot = matchRowRoot;
    this.matchdayText = matchdayText;
    this.weekDayShortText = weekDayShortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent still supplies layout params and the row root is returned. The
    // following addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_matchdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchdateBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If matchday_text is missing, the earlier three lookups succeed
    // and id holds matchday_text when the block is left.
    int id;
    missingId: {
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

      id = R.id.included_match_layout;
      MatchView includedMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedMatchLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, and id is left unchanged because no lookup
      // happens here. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout matchRowRoot = (RelativeLayout) rootView;

      id = R.id.matchday_text;
      TextView matchdayText = ViewBindings.findChildViewById(rootView, id);
      if (matchdayText == null) {
        break missingId;
      }

      id = R.id.weekDayShortText;
      TextView weekDayShortText = ViewBindings.findChildViewById(rootView, id);
      if (weekDayShortText == null) {
        break missingId;
      }

      return new RowMatchdateBinding((RelativeLayout) rootView, dateTextDayMonth, dateTextYear,
          includedMatchLayout, matchRowRoot, matchdayText, weekDayShortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
