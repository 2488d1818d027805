/*
 * Gives typed access to the dynamic table header, a LinearLayout that holds a row of header tabs
 * and a matchday/event TextView. Callers create the binding either by inflating the layout or by
 * passing an existing root to bind. bind first requires header_tabs and then
 * table_header_matchday_and_event, and stops at the first one that is missing.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

/**
 * Header of table items
 *
 * <p>
 * Contains:
 *
 *     * header_tabs
 *     * table_header_matchday_and_event
 *
 */
public final class TableHeaderDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerTabs;

  @NonNull
  public final TextView tableHeaderMatchdayAndEvent;

  @NonNull
  public static TableHeaderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHeaderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below, so the returned
    // view is the header root and not the parent.
    View root = inflater.inflate(R.layout.table_header_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public TableHeaderDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerTabs, @NonNull TextView tableHeaderMatchdayAndEvent) {
    this.rootView = rootView;
    this.headerTabs = headerTabs;
    this.tableHeaderMatchdayAndEvent = tableHeaderMatchdayAndEvent;
  }

  @NonNull
  public static TableHeaderDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView; a view with this ID that is not a LinearLayout would
      // fail at the assignment with ClassCastException.
      LinearLayout headerTabs = ViewBindings.findChildViewById(rootView, R.id.header_tabs);
      if (headerTabs == null) {
        id = R.id.header_tabs;
        break missingId;
      }
      // This check runs only after header_tabs was found, so when both are missing the exception
      // names header_tabs.
      TextView tableHeaderMatchdayAndEvent = ViewBindings.findChildViewById(rootView, R.id.table_header_matchday_and_event);
      if (tableHeaderMatchdayAndEvent == null) {
        id = R.id.table_header_matchday_and_event;
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws.
      return new TableHeaderDynamicBinding((LinearLayout) rootView, headerTabs,
          tableHeaderMatchdayAndEvent);
    }
    // For example, if only the TextView is absent, the message ends with
    // package:id/table_header_matchday_and_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
