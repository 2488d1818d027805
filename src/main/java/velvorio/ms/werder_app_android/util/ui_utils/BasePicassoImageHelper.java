/*
 * Loads images into ImageViews through Picasso, mostly from one shared Picasso instance kept in a
 * static field that most load methods create on demand through getImageLoader. Most methods turn a
 * relative path into a URL on the image base host, optionally through the crop endpoint. They then
 * start an asynchronous load and hide an optional progress view once it succeeds or fails. The
 * methods differ in placeholder handling, an optional half-height crop, error drawables and a
 * success callback. loadImageWithCache instead uses the club base host, tries Picasso's global
 * instance from cache only, and falls back to the shared loader over the network.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;
import velvorio.ms.werder_app_android.util.Mandant;

/**
 * This class holds methods for loading images using Picasso.
 */

public class BasePicassoImageHelper {

  /**
   * Shared by all methods and created once, so the downloader it uses depends on whichever call
   * creates it first.
   */
  public static Picasso imageLoader;

  /**
   * Returns the shared loader, building it on the first call only. With auth true its downloader
   * uses CustomOKHttpClient's auth client; otherwise it uses an OkHttp downloader built from the
   * context. Once built, the auth flag is ignored, so a first call from loadImageExternal makes
   * later relative-path loads use the plain downloader, and the other way round. RGB_565 stores 2
   * bytes per pixel instead of ARGB_8888's 4, so a 1000x1000 bitmap takes about 2 MB rather than 4
   * MB, with no alpha channel.
   */
  public static Picasso getImageLoader(Context context, boolean auth) {
    if(auth) {
      if (imageLoader == null) {
        imageLoader = new Picasso.Builder(context).defaultBitmapConfig(Bitmap.Config.RGB_565)
            .downloader(new OkHttp3Downloader(CustomOKHttpClient.getAuthClient())).build();
      }
    }
    else {
      if (imageLoader == null) {
        imageLoader = new Picasso.Builder(context).defaultBitmapConfig(Bitmap.Config.RGB_565)
                .downloader(new OkHttp3Downloader(context)).build();
      }
    }
    return imageLoader;
  }

  public static void loadImage(Context context, ImageView imageView,
      final View progressMask, String urlPart, String crops) {
    // The return value is ignored; the call only fills the static field used below.
    if (imageLoader == null) {
      getImageLoader(context, true);
    }
    // An empty or null path starts no request, so no placeholder is set and the progress view
    // stays visible.
    if (!TextUtils.isEmpty(urlPart)) {
      final String baseUrl = Mandant.getImgBaseUrl();
      StringBuilder builder = new StringBuilder();
      if(crops == null) {
        builder.append(baseUrl);
      } else {
        builder.append(baseUrl).append("?eID=crop&file=");
      }
      // Drops the first character, expected to be a slash. With crops null, "/a.jpg" becomes base
      // + "a.jpg"; with crops "X" it becomes base + "?eID=crop&file=a.jpg" + "X". A one-character
      // path leaves only the base part.
      builder.append(urlPart.substring(1));

      String url = builder.toString();

      if(crops != null) {
        url += crops;
      }

      // Identity transformation that returns the bitmap unchanged and reports an empty key, so the
      // loaded image is not altered.
      final RequestCreator request = imageLoader.load(url).
          transform(new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
              return source;
            }

            @Override
            public String key() {
              return "";
            }
          });
      // The small placeholder shows until the load ends; both callbacks hide the progress view,
      // and a failure is only logged.
      request.placeholder(R.drawable.ic_image_placeholder_small)
          .into(imageView, new Callback() {
            @Override
            public void onSuccess() {
              if (progressMask != null) {
                progressMask.setVisibility(View.GONE);
              }
            }

            @Override
            public void onError() {
              if (progressMask != null) {
                progressMask.setVisibility(View.GONE);
              }
              Log.d("PicassoImageHelper", "Error");
            }
          });
    }
  }

  /**
   * Loads a full URL exactly as given, with no path building, placeholder or empty check. If no
   * shared loader exists yet, it is created with the plain downloader.
   */
  public static void loadImageExternal(Context context, ImageView imageView, final View progressMask, String url) {
    if (imageLoader == null) {
      getImageLoader(context, false);
    }

    final RequestCreator request = imageLoader.load(url);
    request.into(imageView, new Callback() {
      @Override
      public void onSuccess() {
        if (progressMask != null) {
          progressMask.setVisibility(View.GONE);
        }
      }

      @Override
      public void onError() {
        if (progressMask != null) {
          progressMask.setVisibility(View.GONE);
        }
        Log.d("PicassoImageHelper", "Error");
      }
    });
  }

  public static void loadImageNoPlaceholder(Context context, ImageView imageView, @Nullable
      final View progressMask, String urlPart, String crops, final String tag) {
    // Unlike loadImage, an empty path still hides the progress view before returning.
    if (TextUtils.isEmpty(urlPart)) {
      if (progressMask != null) {
        progressMask.setVisibility(View.GONE);
      }
      return;
    }

    if (imageLoader == null) {
      getImageLoader(context, true);
    }
    if (!TextUtils.isEmpty(urlPart)) {
      final String baseUrl = Mandant.getImgBaseUrl();
      StringBuilder builder = new StringBuilder();
      if(crops == null) {
        builder.append(baseUrl);
      } else {
        builder.append(baseUrl).append("?eID=crop&file=");
      }
      builder.append(urlPart.substring(1));

      String url = builder.toString();

      if(crops != null) {
        url += crops;
      }

      RequestCreator request = imageLoader.load(url);

      // With a tag, the bitmap is cut to its top half, so 800x600 becomes 800x300; without a tag
      // it is shown whole.
      if (tag != null) {
        request.transform(new Transformation() {
          @Override
          public Bitmap transform(Bitmap source) {
            Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight() / 2);
            // Picasso requires the source to be recycled when a transformation returns a different
            // bitmap.
            source.recycle();
            return result;
          }

          @Override
          public String key() {
            // The tag is the transformation key, so Picasso keeps cropped results apart from
            // full-size ones cached for the same URL.
            return tag;
          }
        });
      }

      request.into(imageView, new Callback() {
        @Override
        public void onSuccess() {
          if (progressMask != null) {
            progressMask.setVisibility(View.GONE);
          }
        }
        @Override
        public void onError() {
          if (progressMask != null) {
            progressMask.setVisibility(View.GONE);
          }
          Log.d("PicassoImageHelper", "Error");
        }
      });
    }
  }

  /**
   * Loads from the club base host plus the path as given, with no character removed, trying the
   * cache first and the network second. An empty path shows the placeholder resource instead and
   * hides the progress view.
   */
  public static void loadImageWithCache(final Context context, String urlPart, final ImageView imageView, final View progressMask, int placeHolder) {
    if (TextUtils.isEmpty(urlPart)) {
      Picasso.with(context).load(placeHolder).into(imageView);
      if (progressMask != null) {
        progressMask.setVisibility(View.GONE);
      }
      return;
    }

    final String URL = Mandant.getBaseClubUrl() + urlPart;
    // Cancels any request the global instance or the shared loader still holds for this view, for
    // example after view reuse, so its late result does not replace the new image.
    Picasso.with(context).cancelRequest(imageView);
    if (imageLoader != null) {
      imageLoader.cancelRequest(imageView);
    }
    // OFFLINE limits this attempt to cached data, so a cache miss lands in onError rather than
    // starting a download.
    Picasso.with(context).
        load(URL).
        networkPolicy(NetworkPolicy.OFFLINE).
        into(imageView, new Callback() {
          @Override
          public void onSuccess() {
            if (progressMask != null) {
              progressMask.setVisibility(View.GONE);
            }
          }
          @Override
          public void onError() {
            // The fallback uses the shared loader without the offline policy, so it may download.
            // Both of its outcomes hide the progress view, and a second failure sets no error
            // image.
            if (imageLoader == null) {
              imageLoader = getImageLoader(context, true);
            }
              imageLoader.load(URL).into(imageView, new Callback() {
                  @Override
                  public void onSuccess() {
                    if (progressMask!= null) {
                      progressMask.setVisibility(View.GONE);
                    }
                  }

                  @Override
                  public void onError() {
                    if (progressMask!= null) {
                      progressMask.setVisibility(View.GONE);
                    }
                  }
                });
          }
        });
  }

  /**
   * Builds the URL the same way as loadImage, but uses a caller-supplied placeholder drawable and
   * no fade-in. It calls onImageLoaded only after a successful load; a failure only hides the
   * progress view and logs.
   */
  public static void loadImageWithCustomPlaceHolderAndCallback(Context context, final ImageView imageView,
      final View progressMask, Drawable placeHolder,
      String urlPart, String crops, final OnImageLoaded onImageLoaded) {
    if (imageLoader == null) {
      getImageLoader(context, true);
    }
    if (!TextUtils.isEmpty(urlPart)) {
      final String baseUrl = Mandant.getImgBaseUrl();
      StringBuilder builder = new StringBuilder();
      if(crops == null) {
        builder.append(baseUrl);
      } else {
        builder.append(baseUrl).append("?eID=crop&file=");
      }
      builder.append(urlPart.substring(1));

      String url = builder.toString();

      if(crops != null) {
        url += crops;
      }

      final RequestCreator request = imageLoader.load(url).
              transform(new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                  return source;
                }

                @Override
                public String key() {
                  return "";
                }
              });
      request.placeholder(placeHolder)
              .noFade()
              .into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                  if (progressMask != null) {
                    progressMask.setVisibility(View.GONE);
                  }
                  // onImageLoaded is dereferenced without a check, so callers must pass one.
                  onImageLoaded.onLoadedSuccessfully(imageView);
                }

                @Override
                public void onError() {
                  if (progressMask != null) {
                    progressMask.setVisibility(View.GONE);
                  }
                  Log.d("PicassoImageHelper", "Error");
                }
              });
    }
  }

  /**
   * Like loadImage but with a placeholder resource, plus an error resource that replaces the image
   * when the load fails.
   */
  public static void loadImageWithFailurePlaceholder(Context context, final ImageView imageView,
      String urlPart, final View progressMask, int placeHolder,
      final int errorPlaceholder, String crops) {
    if (imageLoader == null) {
      getImageLoader(context,true);
    }
    if (!TextUtils.isEmpty(urlPart)) {
      final String baseUrl = Mandant.getImgBaseUrl();
      StringBuilder builder = new StringBuilder();
      if (crops == null) {
        builder.append(baseUrl);
      } else {
        builder.append(baseUrl).append("?eID=crop&file=");
      }
      builder.append(urlPart.substring(1));

      String url = builder.toString();

      if (crops != null) {
        url += crops;
      }

      final RequestCreator request = imageLoader.load(url).transform(new Transformation() {
        @Override
        public String key() {
          return "";
        }

        @Override
        public Bitmap transform(Bitmap bitmap) {
          return bitmap;
        }
      });
      request.placeholder(placeHolder).into(imageView, new Callback() {
        @Override
        public void onSuccess() {
          if (progressMask != null) {
            progressMask.setVisibility(View.GONE);
          }
        }

        @Override
        public void onError() {
          // Sets the error drawable by hand, because the request itself is given no error image.
          if (imageView != null && imageView.getContext() != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), errorPlaceholder));
          }

          if (progressMask != null) {
            progressMask.setVisibility(View.GONE);
          }
          Log.d("PicassoImageHelper", "Error");
        }
      });
    }
  }
}
