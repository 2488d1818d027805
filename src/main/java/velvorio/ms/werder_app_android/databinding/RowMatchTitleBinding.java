/*
 * Binds the row_match_title layout: a RelativeLayout root with a competition ImageView, title and
 * subtitle TextViews and a spacer View. Both inflate overloads create the tree and end in bind.
 * bind resolves competition_image, subtitle_text, title_spacer and title_text in that order and
 * stops at the first missing one with a NullPointerException naming it.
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

public final class RowMatchTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView competitionImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as plain View, so any view class with ID title_spacer is accepted.
   */
  @NonNull
  public final View titleSpacer;

  @NonNull
  public final TextView titleText;

  public RowMatchTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView competitionImage, @NonNull TextView subtitleText,
      @NonNull View titleSpacer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.competitionImage = competitionImage;
    this.subtitleText = subtitleText;
    this.titleSpacer = titleSpacer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation, so root stays the row view.
    // Attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_match_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchTitleBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. If title_spacer is not found, the message names
    // title_spacer, not an earlier view.
    int id;
    missingId: {
      id = R.id.competition_image;
      ImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_spacer;
      View titleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (titleSpacer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed, and the root cast requires a RelativeLayout.
      return new RowMatchTitleBinding((RelativeLayout) rootView, competitionImage, subtitleText,
          titleSpacer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
