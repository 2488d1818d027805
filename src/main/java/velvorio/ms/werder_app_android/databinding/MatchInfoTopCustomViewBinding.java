/*
 * Binds a match-info top view: a RelativeLayout root with back and forward arrow images, an
 * included header, a subtitle and a title. inflate creates the tree and passes its root to bind.
 * bind looks up each child in order, and the header view is bound through
 * IncludeMatchInfoHeaderBinding.bind before the subtitle and title are looked up. If any ID is
 * missing, it throws a NullPointerException naming it.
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

public final class MatchInfoTopCustomViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView matchInfoArrowBack;

  @NonNull
  public final ImageView matchInfoArrowForward;

  /**
   * Holds the binding for the included header, not a plain View, so callers reach the header's
   * children through that binding.
   */
  @NonNull
  public final IncludeMatchInfoHeaderBinding matchInfoHeader;

  @NonNull
  public final TextView matchInfoSubtitle;

  @NonNull
  public final TextView matchInfoTitle;

  public MatchInfoTopCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView matchInfoArrowBack, @NonNull ImageView matchInfoArrowForward,
      @NonNull IncludeMatchInfoHeaderBinding matchInfoHeader,
      @NonNull TextView matchInfoSubtitle, @NonNull TextView matchInfoTitle) {
    this.rootView = rootView;
    this.matchInfoArrowBack = matchInfoArrowBack;
    this.matchInfoArrowForward = matchInfoArrowForward;
    this.matchInfoHeader = matchInfoHeader;
    this.matchInfoSubtitle = matchInfoSubtitle;
    this.matchInfoTitle = matchInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchInfoTopCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchInfoTopCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; the addView step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_info_top_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchInfoTopCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below; only when all five lookups pass is the return
    // reached.
    missingId: {
      id = R.id.match_info_arrow_back;
      ImageView matchInfoArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoArrowBack == null) {
        break missingId;
      }

      id = R.id.match_info_arrow_forward;
      ImageView matchInfoArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoArrowForward == null) {
        break missingId;
      }

      id = R.id.match_info_header;
      // The header is found as a plain View because its typed binding is built from it on the next
      // step.
      View matchInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoHeader == null) {
        break missingId;
      }
      // Runs before the subtitle and title lookups, so any exception thrown while binding the
      // header propagates out before those views are checked.
      IncludeMatchInfoHeaderBinding binding_matchInfoHeader = IncludeMatchInfoHeaderBinding.bind(matchInfoHeader);

      id = R.id.match_info_subtitle;
      TextView matchInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.match_info_title;
      TextView matchInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MatchInfoTopCustomViewBinding((RelativeLayout) rootView, matchInfoArrowBack,
          matchInfoArrowForward, binding_matchInfoHeader, matchInfoSubtitle, matchInfoTitle);
    }
    // id holds the last ID tried. For example, a missing subtitle leaves it at
    // R.id.match_info_subtitle, and the message gives that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
