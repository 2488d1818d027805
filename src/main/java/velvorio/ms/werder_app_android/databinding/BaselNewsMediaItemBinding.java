/*
 * Looks up the four child views of a media news row once and keeps them in final fields, so
 * callers reach them without further lookups. inflate builds the layout and hands its root to
 * bind. bind finds each child by id in a fixed order and either returns a filled binding or
 * throws, naming the first id it could not find.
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
 * Binding for basel_news_media_item: a media news row with its image, media symbol, tag and title
 * under a RelativeLayout root.
 */
public final class BaselNewsMediaItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView baselNewsItemImage;

  @NonNull
  public final ImageView baselNewsMediaSymbol;

  @NonNull
  public final TextView baselNewsTag;

  @NonNull
  public final TextView baselNewsTitle;

  public BaselNewsMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baselNewsItemImage, @NonNull ImageView baselNewsMediaSymbol,
      @NonNull TextView baselNewsTag, @NonNull TextView baselNewsTitle) {
    this.rootView = rootView;
    this.baselNewsItemImage = baselNewsItemImage;
    this.baselNewsMediaSymbol = baselNewsMediaSymbol;
    this.baselNewsTag = baselNewsTag;
    this.baselNewsTitle = baselNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselNewsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.basel_news_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselNewsMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id on the
    // view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.basel_news_item_image;
      ImageView baselNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsItemImage == null) {
        break missingId;
      }

      id = R.id.basel_news_media_symbol;
      ImageView baselNewsMediaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsMediaSymbol == null) {
        break missingId;
      }

      id = R.id.basel_news_tag;
      TextView baselNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsTag == null) {
        break missingId;
      }

      id = R.id.basel_news_title;
      TextView baselNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (baselNewsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new BaselNewsMediaItemBinding((RelativeLayout) rootView, baselNewsItemImage,
          baselNewsMediaSymbol, baselNewsTag, baselNewsTitle);
    }
    // getResourceName gives the full resource name, for example package:id/basel_news_tag when the
    // tag view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
