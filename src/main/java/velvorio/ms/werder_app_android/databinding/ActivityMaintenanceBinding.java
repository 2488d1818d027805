/*
 * Holds typed references to the views of the activity_maintenance layout under a ConstraintLayout
 * root: texts, three images and an included loading view. Inflate builds the layout and hands it
 * to bind. Bind checks each required child by id in order, stops at the first one missing and
 * throws with that id's resource name. The included loading view is wrapped in its own binding
 * class during the same pass. The constructor only stores the views it receives, so an instance is
 * complete once bind returns.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView flagMaintenance;

  @NonNull
  public final ImageView ivMaintenanceBackground;

  @NonNull
  public final ImageView ivMaintenanceGradient;

  @NonNull
  public final ImageView ivMaintenanceHeader;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final TextView maintenanceText1;

  @NonNull
  public final TextView maintenanceText2;

  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final ConstraintLayout rootMaintenance;

  public ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flagMaintenance, @NonNull ImageView ivMaintenanceBackground,
      @NonNull ImageView ivMaintenanceGradient, @NonNull ImageView ivMaintenanceHeader,
      @NonNull LoadingViewBinding loadingView, @NonNull TextView maintenanceText1,
      @NonNull TextView maintenanceText2, @NonNull TextView maintenanceTitle,
      @NonNull ConstraintLayout rootMaintenance) {
    this.root = rootView;
    this.flagMaintenance = flagMaintenance;
    this.ivMaintenanceBackground = ivMaintenanceBackground;
    this.ivMaintenanceGradient = ivMaintenanceGradient;
    this.ivMaintenanceHeader = ivMaintenanceHeader;
    this.loadingView = loadingView;
    this.maintenanceText1 = maintenanceText1;
    this.maintenanceText2 = maintenanceText2;
    this.maintenanceTitle = maintenanceTitle;
    this.rootMaintenance = rootMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView. A parent given
    // without the flag only affects layout parameters.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The lookups run in the order the fields are declared. Only the first missing id is reported,
    // even when several views are absent.
    missingId: {
      id = R.id.flag_maintenance;
      TextView flagMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (flagMaintenance == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_background;
      ImageView ivMaintenanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceBackground == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_gradient;
      ImageView ivMaintenanceGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceGradient == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_header;
      ImageView ivMaintenanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Wraps the included loading layout in its binding class, so its inner views are reached
      // through the loadingView field.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.maintenance_text1;
      TextView maintenanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText1 == null) {
        break missingId;
      }

      id = R.id.maintenance_text2;
      TextView maintenanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText2 == null) {
        break missingId;
      }

      id = R.id.maintenance_title;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // Cast without a check: bind needs a ConstraintLayout root, or a ClassCastException is
      // thrown here after every child lookup has passed.
      ConstraintLayout rootMaintenance = (ConstraintLayout) rootView;

      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, flagMaintenance,
          ivMaintenanceBackground, ivMaintenanceGradient, ivMaintenanceHeader, binding_loadingView,
          maintenanceText1, maintenanceText2, maintenanceTitle, rootMaintenance);
    }
    // For example, if maintenance_text2 is missing, the checks before it pass and id holds
    // R.id.maintenance_text2. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
