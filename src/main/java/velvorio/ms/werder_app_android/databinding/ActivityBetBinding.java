/*
 * Binds the bet entry screen, where each side has add and subtract buttons, an image, a text and a
 * progress bar, and gives callers typed references to those views. Both inflate methods end in
 * bind, which looks up fourteen children by ID in a fixed order and constructs the binding only
 * when all are present. Any missing child makes bind throw naming that child's ID. The root must
 * be a RelativeLayout, and every reference is final and fixed at construction.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class ActivityBetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this
   * reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView betBanner;

  @NonNull
  public final TextView betGuest;

  @NonNull
  public final TextView betHome;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView colon;

  @NonNull
  public final ImageButton guestAdd;

  @NonNull
  public final ImageButton guestSubtract;

  @NonNull
  public final ImageButton homeAdd;

  @NonNull
  public final ImageButton homeSubtract;

  @NonNull
  public final ImageView imageGuest;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ProgressBar progressGuest;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain assignment of each reference with no checks; bind is the path that guarantees none of
   * them is null.
   */
  public ActivityBetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView betBanner,
      @NonNull TextView betGuest, @NonNull TextView betHome, @NonNull Button button,
      @NonNull TextView colon, @NonNull ImageButton guestAdd, @NonNull ImageButton guestSubtract,
      @NonNull ImageButton homeAdd, @NonNull ImageButton homeSubtract, @NonNull ImageView imageGuest,
      @NonNull ImageView imageHome, @NonNull ProgressBar progressGuest,
      @NonNull ProgressBar progressHome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.betBanner = betBanner;
    this.betGuest = betGuest;
    this.betHome = betHome;
    this.button = button;
    this.colon = colon;
    this.guestAdd = guestAdd;
    this.guestSubtract = guestSubtract;
    this.homeAdd = homeAdd;
    this.homeSubtract = homeSubtract;
    this.imageGuest = imageGuest;
    this.imageHome = imageHome;
    this.progressGuest = progressGuest;
    this.progressHome = progressHome;
    this.toolbar = toolbar;
  }

  /**
   * The narrowed return type spares callers a cast when they need RelativeLayout methods on the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ActivityBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since it receives the inflated root.
   */
  @NonNull
  public static ActivityBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching, if
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the lookups in declaration order and stops at the first miss, so the error names only
   * the earliest absent view even if several are gone.
   */
  @NonNull
  public static ActivityBetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can report which ID failed.
    int id;
    // Breaking out of this block is the only path to the throw; success returns from inside it.
    missingId: {
      id = R.id.bet_banner;
      ImageView betBanner = ViewBindings.findChildViewById(rootView, id);
      if (betBanner == null) {
        break missingId;
      }

      id = R.id.bet_guest;
      TextView betGuest = ViewBindings.findChildViewById(rootView, id);
      if (betGuest == null) {
        break missingId;
      }

      id = R.id.bet_home;
      TextView betHome = ViewBindings.findChildViewById(rootView, id);
      if (betHome == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.guest_add;
      ImageButton guestAdd = ViewBindings.findChildViewById(rootView, id);
      if (guestAdd == null) {
        break missingId;
      }

      id = R.id.guest_subtract;
      ImageButton guestSubtract = ViewBindings.findChildViewById(rootView, id);
      if (guestSubtract == null) {
        break missingId;
      }

      id = R.id.home_add;
      ImageButton homeAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeAdd == null) {
        break missingId;
      }

      id = R.id.home_subtract;
      ImageButton homeSubtract = ViewBindings.findChildViewById(rootView, id);
      if (homeSubtract == null) {
        break missingId;
      }

      id = R.id.image_guest;
      ImageView imageGuest = ViewBindings.findChildViewById(rootView, id);
      if (imageGuest == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.progress_guest;
      ProgressBar progressGuest = ViewBindings.findChildViewById(rootView, id);
      if (progressGuest == null) {
        break missingId;
      }

      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only here, after all fourteen lookups, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityBetBinding((RelativeLayout) rootView, betBanner, betGuest, betHome, button,
          colon, guestAdd, guestSubtract, homeAdd, homeSubtract, imageGuest, imageHome,
          progressGuest, progressHome, toolbar);
    }
    // For a missing home_add, id is R.id.home_add and the message ends with its full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
