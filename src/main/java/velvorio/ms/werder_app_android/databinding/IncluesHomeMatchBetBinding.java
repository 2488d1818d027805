/*
 * Binds the inclues_home_match_bet layout: a RelativeLayout root with banner and header images, a
 * Button, a divider View, and title and text TextViews. inflate passes the new view to bind. bind
 * looks up all six children by id in a fixed order and returns a holder only if every one is
 * present; otherwise it throws, naming the first id not found.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class IncluesHomeMatchBetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView betBanner;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public IncluesHomeMatchBetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView betBanner, @NonNull Button button, @NonNull View divider,
      @NonNull ImageView header, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.betBanner = betBanner;
    this.button = button;
    this.divider = divider;
    this.header = header;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluesHomeMatchBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluesHomeMatchBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.inclues_home_match_bet, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluesHomeMatchBetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the error path below with id still holding that lookup's id. For
    // example, if bet_banner and button are found but divider is not, id is R.id.divider and
    // header, text and title are never searched.
    missingId: {
      id = R.id.bet_banner;
      ImageView betBanner = ViewBindings.findChildViewById(rootView, id);
      if (betBanner == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so a widget of any class with this id is accepted, whereas a view of
      // the wrong class at the other ids fails with ClassCastException on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncluesHomeMatchBetBinding((RelativeLayout) rootView, betBanner, button, divider,
          header, text, title);
    }
    // Reached only through a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
