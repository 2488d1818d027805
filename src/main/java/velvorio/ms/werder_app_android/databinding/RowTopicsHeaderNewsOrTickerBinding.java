/*
 * Binds the topics header row layout to typed view references. inflate builds the view tree from
 * R.layout.row_topics_header_news_or_ticker and can add it to a parent; it then passes the root to
 * bind. bind finds the four required child views by id and stores them, together with the
 * RelativeLayout root, in final fields. A missing id makes bind throw, so every instance it
 * returns holds all four views.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * A view binding for the row_topics_header_news_or_ticker.xml layout file.
 */
public final class RowTopicsHeaderNewsOrTickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchTopics;

  @NonNull
  public final TextView titleTopic;

  public RowTopicsHeaderNewsOrTickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View coverView, @NonNull View divider, @NonNull SwitchCompat switchTopics,
      @NonNull TextView titleTopic) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.divider = divider;
    this.switchTopics = switchTopics;
    this.titleTopic = titleTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopicsHeaderNewsOrTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopicsHeaderNewsOrTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand. The return
    // value is therefore the row itself, while a given parent still supplies its layout params.
    // Passing attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.row_topics_header_news_or_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopicsHeaderNewsOrTickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view in lookup
    // order. For example, a layout that lacks divider stops there, and the message below carries
    // the resource name of R.id.divider.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_topics;
      SwitchCompat switchTopics = ViewBindings.findChildViewById(rootView, id);
      if (switchTopics == null) {
        break missingId;
      }

      id = R.id.title_topic;
      TextView titleTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleTopic == null) {
        break missingId;
      }

      return new RowTopicsHeaderNewsOrTickerBinding((RelativeLayout) rootView, coverView, divider,
          switchTopics, titleTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
