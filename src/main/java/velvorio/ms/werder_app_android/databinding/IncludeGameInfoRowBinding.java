/*
 * Wraps the include_game_info_row layout: inflate creates its views, and bind finds the image,
 * text and title children by id and stores them with the LinearLayout root. The lookups run in a
 * fixed order and stop at the first missing child, so only that child is named in the error.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Binding for include_game_info_row: an icon with a title and a text under a LinearLayout root.
 */
public final class IncludeGameInfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView matchInfoElementImage;

  @NonNull
  public final TextView matchInfoElementText;

  @NonNull
  public final TextView matchInfoElementTitle;

  public IncludeGameInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView matchInfoElementImage, @NonNull TextView matchInfoElementText,
      @NonNull TextView matchInfoElementTitle) {
    this.rootView = rootView;
    this.matchInfoElementImage = matchInfoElementImage;
    this.matchInfoElementText = matchInfoElementText;
    this.matchInfoElementTitle = matchInfoElementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGameInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.include_game_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGameInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // of the child that was not found. For example, a layout without match_info_element_text
    // breaks at the second step, and the error names that id and never the title's.
    missingId: {
      id = R.id.match_info_element_image;
      ImageView matchInfoElementImage = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoElementImage == null) {
        break missingId;
      }

      id = R.id.match_info_element_text;
      TextView matchInfoElementText = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoElementText == null) {
        break missingId;
      }

      id = R.id.match_info_element_title;
      TextView matchInfoElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoElementTitle == null) {
        break missingId;
      }

      // The root is cast, so bind on a view that is not a LinearLayout throws a ClassCastException
      // once all three children are found.
      return new IncludeGameInfoRowBinding((LinearLayout) rootView, matchInfoElementImage,
          matchInfoElementText, matchInfoElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
