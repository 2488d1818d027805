/*
 * Gives typed, final references to the four child views of the row_topic_name layout and to its
 * RelativeLayout root. The inflate overloads load that layout and hand the root to bind. bind
 * looks up cb_topic, coverView, topic_description and topic_name in that order and builds the
 * object only if all are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class RowTopicNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Must be a CheckBox or subclass for bind's assignment from the cb_topic lookup to succeed.
   */
  @NonNull
  public final CheckBox cbTopic;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicName;

  public RowTopicNameBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbTopic,
      @NonNull View coverView, @NonNull TextView topicDescription, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.cbTopic = cbTopic;
    this.coverView = coverView;
    this.topicDescription = topicDescription;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below, not by the inflater, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_topic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopicNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cb_topic;
      CheckBox cbTopic = ViewBindings.findChildViewById(rootView, id);
      if (cbTopic == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.topic_description;
      TextView topicDescription = ViewBindings.findChildViewById(rootView, id);
      if (topicDescription == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException, not the missing-view error.
      return new RowTopicNameBinding((RelativeLayout) rootView, cbTopic, coverView,
          topicDescription, topicName);
    }
    // Example: a layout without coverView passes the cb_topic lookup and leaves with id equal to
    // R.id.coverView. The message then ends with a name of the form package:id/coverView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
