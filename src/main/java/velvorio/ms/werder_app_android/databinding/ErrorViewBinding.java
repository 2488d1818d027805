/*
 * Resolves the error_view layout into typed fields: a header RelativeLayout, a header image, a
 * category slab of the TriangleBLTR view type, and three text views for category, title and text.
 * bind walks these six ids in a fixed order and throws a NullPointerException with the resource
 * name of the first one it cannot find, and both inflate overloads end in bind. Other bindings
 * also call bind directly on an error_view subtree they found, as FragmentLineupSoccerBinding
 * does, so this lookup runs inside theirs and its exception can surface from their bind.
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
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleBLTR;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TriangleBLTR categorySlab;

  @NonNull
  public final TextView errorCategory;

  @NonNull
  public final ImageView errorHeaderImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RelativeLayout header;

  public ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull TriangleBLTR categorySlab,
      @NonNull TextView errorCategory, @NonNull ImageView errorHeaderImage,
      @NonNull TextView errorText, @NonNull TextView errorTitle, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.categorySlab = categorySlab;
    this.errorCategory = errorCategory;
    this.errorHeaderImage = errorHeaderImage;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the view joins the parent is decided
    // by attachToParent on the next lines.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_slab;
      // The generic lookup result is cast to TriangleBLTR on assignment, so a view of another
      // class under category_slab throws ClassCastException rather than being treated as missing.
      TriangleBLTR categorySlab = ViewBindings.findChildViewById(rootView, id);
      if (categorySlab == null) {
        break missingId;
      }

      id = R.id.error_category;
      TextView errorCategory = ViewBindings.findChildViewById(rootView, id);
      if (errorCategory == null) {
        break missingId;
      }

      id = R.id.error_header_image;
      ImageView errorHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The header RelativeLayout is found by id, separately from the RelativeLayout root, which
      // is cast rather than looked up.
      return new ErrorViewBinding((RelativeLayout) rootView, categorySlab, errorCategory,
          errorHeaderImage, errorText, errorTitle, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
