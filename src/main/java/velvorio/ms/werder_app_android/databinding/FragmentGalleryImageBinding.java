/*
 * Binds the fragment_gallery_image layout: an AppBarLayout with a toolbar id, a ViewPager, a
 * gallery text view, a page count LinearLayout, and the currentPage and totalPages text views.
 * bind collects the seven children in field order and either returns the complete binding or
 * throws, naming the first absent id. The two inflate overloads differ only in whether a parent is
 * supplied and the root is added to it. The root must be a RelativeLayout because bind casts it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;

public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final ViewPager galleryViewpager;

  @NonNull
  public final LinearLayout pageCountLayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view under
   * R.id.toolbar must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView totalPages;

  public FragmentGalleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPage, @NonNull TextView galleryText,
      @NonNull ViewPager galleryViewpager, @NonNull LinearLayout pageCountLayout,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout, @NonNull TextView totalPages) {
    this.rootView = rootView;
    this.currentPage = currentPage;
    this.galleryText = galleryText;
    this.galleryViewpager = galleryViewpager;
    this.pageCountLayout = pageCountLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.totalPages = totalPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run from currentPage to totalPages; with both page text views missing, only
      // currentPage appears in the exception message, so fixing one missing id can expose the
      // next.
      id = R.id.currentPage;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.gallery_text;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.gallery_viewpager;
      ViewPager galleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewpager == null) {
        break missingId;
      }

      id = R.id.page_count_layout;
      LinearLayout pageCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageCountLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.totalPages;
      TextView totalPages = ViewBindings.findChildViewById(rootView, id);
      if (totalPages == null) {
        break missingId;
      }

      return new FragmentGalleryImageBinding((RelativeLayout) rootView, currentPage, galleryText,
          galleryViewpager, pageCountLayout, toolbar, toolbarLayout, totalPages);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // the NullPointerException carries its resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
