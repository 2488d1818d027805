/*
 * Binds the social item layout. inflate builds R.layout.social_item, can attach it to a parent,
 * and passes the root to bind. bind resolves fourteen child views by id and keeps them in final
 * fields: text views, images, an image container, a progress bar, a timestamp group, and a banner
 * container with its description text. The RelativeLayout root is stored twice, as rootView and as
 * socialItemContainer. Any missing id aborts binding with an exception that names it, so a
 * returned binding has every view.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * A view binding for the social_item.xml layout file.
 */
public final class SocialItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Refers to the same RelativeLayout as rootView; bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout socialItemContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timestamp;

  @NonNull
  public final RelativeLayout usercentricsYoutubeBanner;

  @NonNull
  public final ImageView videoSymbol;

  @NonNull
  public final TextView youtubeBannerDescription;

  /**
   * Takes the views in the same alphabetical order in which bind passes them. Many parameters
   * share a type, so swapping two TextViews would compile but store them in the wrong fields.
   */
  public SocialItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull TextView bullet, @NonNull ImageView channelImage, @NonNull TextView date,
      @NonNull TextView eventInfo, @NonNull ImageView image, @NonNull FrameLayout imageContainer,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout socialItemContainer,
      @NonNull TextView text, @NonNull TextView time, @NonNull LinearLayout timestamp,
      @NonNull RelativeLayout usercentricsYoutubeBanner, @NonNull ImageView videoSymbol,
      @NonNull TextView youtubeBannerDescription) {
    this.rootView = rootView;
    this.author = author;
    this.bullet = bullet;
    this.channelImage = channelImage;
    this.date = date;
    this.eventInfo = eventInfo;
    this.image = image;
    this.imageContainer = imageContainer;
    this.progressbar = progressbar;
    this.socialItemContainer = socialItemContainer;
    this.text = text;
    this.time = time;
    this.timestamp = timestamp;
    this.usercentricsYoutubeBanner = usercentricsYoutubeBanner;
    this.videoSymbol = videoSymbol;
    this.youtubeBannerDescription = youtubeBannerDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added afterwards, which
    // needs a non-null parent; otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.social_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view. For example, if only video_symbol is absent, the twelve lookups before it succeed and
    // the exception names R.id.video_symbol.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The container is the root view itself, so there is no lookup and no failure check here.
      // ViewBindings.findChildViewById searches only the root's descendants and would not match
      // the root itself.
      RelativeLayout socialItemContainer = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timestamp;
      LinearLayout timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.usercentrics_youtube_banner;
      RelativeLayout usercentricsYoutubeBanner = ViewBindings.findChildViewById(rootView, id);
      if (usercentricsYoutubeBanner == null) {
        break missingId;
      }

      id = R.id.video_symbol;
      ImageView videoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (videoSymbol == null) {
        break missingId;
      }

      id = R.id.youtube_banner_description;
      TextView youtubeBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (youtubeBannerDescription == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root type
      // changes. socialItemContainer already relies on the same cast above.
      return new SocialItemBinding((RelativeLayout) rootView, author, bullet, channelImage, date,
          eventInfo, image, imageContainer, progressbar, socialItemContainer, text, time, timestamp,
          usercentricsYoutubeBanner, videoSymbol, youtubeBannerDescription);
    }
    // Reached only through a break. id still holds the failed lookup's id, which is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
