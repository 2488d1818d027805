/*
 * Binds the team cell of a table row: a RelativeLayout holding a visible team name, a hidden team
 * name TextView and a logo ImageView. The inflate methods create the layout and pass the root to
 * bind. bind looks up the hidden name, then the visible name, then the logo, and throws for the
 * first one that is missing. The constructor takes its arguments in a different order from the
 * fields, so callers that build the binding directly must follow that order.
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

public final class TableRowGridItemTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hiddenTableRowFirstTeam;

  @NonNull
  public final TextView tableRowFirstTeam;

  @NonNull
  public final ImageView tableRowTeamLogoImg;

  @NonNull
  public static TableRowGridItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowGridItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_row_grid_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The logo image comes first in this signature, ahead of the root, even though it is the last
   * field declared.
   */
  public TableRowGridItemTeamBinding(@NonNull ImageView tableRowTeamLogoImg,
      @NonNull RelativeLayout rootView, @NonNull TextView hiddenTableRowFirstTeam,
      @NonNull TextView tableRowFirstTeam) {
    this.rootView = rootView;
    this.hiddenTableRowFirstTeam = hiddenTableRowFirstTeam;
    this.tableRowFirstTeam = tableRowFirstTeam;
    this.tableRowTeamLogoImg = tableRowTeamLogoImg;
  }

  @NonNull
  public static TableRowGridItemTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The hidden team name is checked first, so it is named in the exception whenever it is
      // missing, even if the other views are missing too.
      TextView hiddenTableRowFirstTeam = ViewBindings.findChildViewById(rootView, R.id.hidden_table_row_first_team);
      if (hiddenTableRowFirstTeam == null) {
        id = R.id.hidden_table_row_first_team;
        break missingId;
      }
      TextView tableRowFirstTeam = ViewBindings.findChildViewById(rootView, R.id.table_row_first_team);
      if (tableRowFirstTeam == null) {
        id = R.id.table_row_first_team;
        break missingId;
      }
      ImageView tableRowTeamLogoImg = ViewBindings.findChildViewById(rootView, R.id.table_row_team_logo_img);
      if (tableRowTeamLogoImg == null) {
        id = R.id.table_row_team_logo_img;
        break missingId;
      }
      // The arguments follow the constructor's order, with the logo first; changing either side
      // alone would swap views of the same type.
      return new TableRowGridItemTeamBinding(tableRowTeamLogoImg, (RelativeLayout) rootView,
          hiddenTableRowFirstTeam, tableRowFirstTeam);
    }
    // The stored ID belongs to the first view that failed; later views are never looked up once a
    // break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
