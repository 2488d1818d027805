/*
 * Gives typed, final references to the four child views of the row_topics_header_all layout and to
 * its RelativeLayout root. The inflate overloads load the layout and pass its root to bind, which
 * searches for each id in field order. bind constructs the object only when all four exist,
 * otherwise throwing a NullPointerException that names the first missing id. getRoot returns that
 * same root.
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

public final class RowTopicsHeaderAllBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView allTopicsDescription;

  /**
   * Typed as the AppCompat SwitchCompat, so the view under switch_all_topics must be that class or
   * a subclass.
   */
  @NonNull
  public final SwitchCompat switchAllTopics;

  @NonNull
  public final TextView titleTopic;

  @NonNull
  public final TextView titleTopicSecondTitle;

  public RowTopicsHeaderAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTopicsDescription, @NonNull SwitchCompat switchAllTopics,
      @NonNull TextView titleTopic, @NonNull TextView titleTopicSecondTitle) {
    this.rootView = rootView;
    this.allTopicsDescription = allTopicsDescription;
    this.switchAllTopics = switchAllTopics;
    this.titleTopic = titleTopic;
    this.titleTopicSecondTitle = titleTopicSecondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopicsHeaderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopicsHeaderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens via addView below, so with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_topics_header_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopicsHeaderAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.all_topics_description;
      TextView allTopicsDescription = ViewBindings.findChildViewById(rootView, id);
      if (allTopicsDescription == null) {
        break missingId;
      }

      id = R.id.switch_all_topics;
      SwitchCompat switchAllTopics = ViewBindings.findChildViewById(rootView, id);
      if (switchAllTopics == null) {
        break missingId;
      }

      id = R.id.title_topic;
      TextView titleTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleTopic == null) {
        break missingId;
      }

      id = R.id.title_topic_second_title;
      TextView titleTopicSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTopicSecondTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new RowTopicsHeaderAllBinding((RelativeLayout) rootView, allTopicsDescription,
          switchAllTopics, titleTopic, titleTopicSecondTitle);
    }
    // Example: if title_topic_second_title is absent, three lookups succeed and id is
    // R.id.title_topic_second_title. The message then ends with a name of the form
    // package:id/title_topic_second_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
