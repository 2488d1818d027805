/*
 * Wraps the dialog_social_stream_filter layout so callers reach its three checkboxes and three row
 * layouts as typed fields instead of repeated findViewById calls. Each inflate overload builds the
 * view tree and hands it to bind, which resolves every child once. A binding is returned only when
 * all six children are present; otherwise bind throws. The fields are final, so a binding stays
 * tied to the one tree it was built from.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class DialogSocialStreamFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox facebook;

  @NonNull
  public final CheckBox instagram;

  @NonNull
  public final LinearLayout rowFacebook;

  @NonNull
  public final LinearLayout rowInstagram;

  @NonNull
  public final LinearLayout rowTwitter;

  @NonNull
  public final CheckBox twitter;

  public DialogSocialStreamFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox facebook, @NonNull CheckBox instagram, @NonNull LinearLayout rowFacebook,
      @NonNull LinearLayout rowInstagram, @NonNull LinearLayout rowTwitter,
      @NonNull CheckBox twitter) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.rowFacebook = rowFacebook;
    this.rowInstagram = rowInstagram;
    this.rowTwitter = rowTwitter;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialStreamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialStreamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be resolved against
    // it, and attaching is left to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_social_stream_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialStreamFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the first missing view in the order listed here; for example, an absent
    // row_facebook is reported even if twitter is also absent.
    missingId: {
      id = R.id.facebook;
      CheckBox facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      CheckBox instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.row_facebook;
      LinearLayout rowFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rowFacebook == null) {
        break missingId;
      }

      id = R.id.row_instagram;
      LinearLayout rowInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagram == null) {
        break missingId;
      }

      id = R.id.row_twitter;
      LinearLayout rowTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rowTwitter == null) {
        break missingId;
      }

      id = R.id.twitter;
      CheckBox twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      return new DialogSocialStreamFilterBinding((LinearLayout) rootView, facebook, instagram,
          rowFacebook, rowInstagram, rowTwitter, twitter);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the message names
    // the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
