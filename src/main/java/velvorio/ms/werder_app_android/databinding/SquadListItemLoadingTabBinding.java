/*
 * Wraps the squad list's loading card so callers get its root CardView and the ProgressBar inside
 * it as typed fields. Both inflate methods end in bind, and bind can also take a view that is
 * already inflated. bind looks the progress bar up and throws if it is absent, so a finished
 * binding never holds a null view.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Layout for loading item in squad list
 *
 * <p>
 * Contains:
 *
 *     * progressbar
 *
 */
public final class SquadListItemLoadingTabBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public static SquadListItemLoadingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadListItemLoadingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new card itself rather than the parent, which
    // is what bind must receive; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.squad_list_item_loading_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  public SquadListItemLoadingTabBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @NonNull
  public static SquadListItemLoadingTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its ID and jump past the return to the shared
    // exception at the end.
    missingId: {
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        id = R.id.progressbar;
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a CardView.
      return new SquadListItemLoadingTabBinding((CardView) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
