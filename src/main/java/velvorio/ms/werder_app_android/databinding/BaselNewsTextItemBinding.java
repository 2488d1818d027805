/*
 * Holds the description, image, time and title views of a text news row, looked up once from the
 * inflated layout. inflate creates the view tree and hands its root to bind. bind checks the four
 * children in a fixed order, stops at the first one that is missing, and throws with that view's
 * resource name.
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

/**
 * Binding for basel_news_text_item: a text news row with image, title, description and time under
 * a RelativeLayout root.
 */
public final class BaselNewsTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView baselNewsDescription;

  @NonNull
  public final ImageView baselNewsItemImage;

  @NonNull
  public final TextView baselNewsTime;

  @NonNull
  public final TextView baselNewsTitle;

  public BaselNewsTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baselNewsDescription, @NonNull ImageView baselNewsItemImage,
      @NonNull TextView baselNewsTime, @NonNull TextView baselNewsTitle) {
    this.rootView = rootView;
    this.baselNewsDescription = baselNewsDescription;
    this.baselNewsItemImage = baselNewsItemImage;
    this.baselNewsTime = baselNewsTime;
    this.baselNewsTitle = baselNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselNewsTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselNewsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent's layout params. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.basel_news_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselNewsTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips to the throw below, and id still holds the id of
    // the lookup that returned null.
    missingId: {
      id = R.id.basel_news_description;
      TextView baselNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsDescription == null) {
        break missingId;
      }

      // The same R.id constant is also looked up in basel_news_media_item, since ids are app-wide
      // and only the layout being searched differs.
      id = R.id.basel_news_item_image;
      ImageView baselNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsItemImage == null) {
        break missingId;
      }

      id = R.id.basel_news_time;
      TextView baselNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsTime == null) {
        break missingId;
      }

      id = R.id.basel_news_title;
      TextView baselNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsTitle == null) {
        break missingId;
      }

      return new BaselNewsTextItemBinding((RelativeLayout) rootView, baselNewsDescription,
          baselNewsItemImage, baselNewsTime, baselNewsTitle);
    }
    // For example, without the time view the message reads "Missing required view with ID:"
    // followed by a name ending in id/basel_news_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
