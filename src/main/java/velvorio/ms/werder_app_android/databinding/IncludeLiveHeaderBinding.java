/*
 * Gives typed access to the views of the include_live_header layout, whose root is a
 * RelativeLayout holding team names and images, hidden team names, two goal counts, a minute
 * field, a colons text and a match-period field. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves all eleven children before it builds
 * the object, so a binding it returns holds no null view.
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

public final class IncludeLiveHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView colons;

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

  @NonNull
  public final TextView matchPeriodGoals;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView team1Goals;

  @NonNull
  public final TextView team2Goals;

  /**
   * Stores the views as given, without checking them. Only bind ensures each one is non-null, so a
   * caller using this constructor directly must keep that rule itself.
   */
  public IncludeLiveHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView colons,
      @NonNull ImageView guestTeamImage, @NonNull TextView guestTeamName,
      @NonNull TextView hiddenGuestTeamName, @NonNull TextView hiddenHomeTeamName,
      @NonNull ImageView homeTeamImage, @NonNull TextView homeTeamName,
      @NonNull TextView matchPeriodGoals, @NonNull TextView minute, @NonNull TextView team1Goals,
      @NonNull TextView team2Goals) {
    this.rootView = rootView;
    this.colons = colons;
    this.guestTeamImage = guestTeamImage;
    this.guestTeamName = guestTeamName;
    this.hiddenGuestTeamName = hiddenGuestTeamName;
    this.hiddenHomeTeamName = hiddenHomeTeamName;
    this.homeTeamImage = homeTeamImage;
    this.homeTeamName = homeTeamName;
    this.matchPeriodGoals = matchPeriodGoals;
    this.minute = minute;
    this.team1Goals = team1Goals;
    this.team2Goals = team2Goals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater would
    // return the parent rather than the layout root that bind needs. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_live_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveHeaderBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.colons;
      TextView colons = ViewBindings.findChildViewById(rootView, id);
      if (colons == null) {
        break missingId;
      }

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

      id = R.id.matchPeriodGoals;
      TextView matchPeriodGoals = ViewBindings.findChildViewById(rootView, id);
      if (matchPeriodGoals == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // The resource id is team1_goals while the field is team1Goals. The lookup goes by id, so
      // renaming the field alone does not change which view is bound.
      id = R.id.team1_goals;
      TextView team1Goals = ViewBindings.findChildViewById(rootView, id);
      if (team1Goals == null) {
        break missingId;
      }

      id = R.id.team2_goals;
      TextView team2Goals = ViewBindings.findChildViewById(rootView, id);
      if (team2Goals == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout, so bind suits only
      // views with that root type.
      return new IncludeLiveHeaderBinding((RelativeLayout) rootView, colons, guestTeamImage,
          guestTeamName, hiddenGuestTeamName, hiddenHomeTeamName, homeTeamImage, homeTeamName,
          matchPeriodGoals, minute, team1Goals, team2Goals);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. If minute and team2_goals are both missing, the message names minute, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
