/*
 * Binds the ken_burns_for_include layout, whose single root is a KenBurnsView, exposed both as
 * rootView and as image, which are the same object. inflate creates and optionally attaches it,
 * then bind null-checks and casts it.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

import velvorio.ms.werder_app_android.R;

public final class KenBurnsForIncludeBinding implements ViewBinding {
  @NonNull
  public final KenBurnsView rootView;

  @NonNull
  public final KenBurnsView image;

  public KenBurnsForIncludeBinding(@NonNull KenBurnsView rootView, @NonNull KenBurnsView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public KenBurnsView getRoot() {
    return rootView;
  }

  @NonNull
  public static KenBurnsForIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KenBurnsForIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the KenBurnsView root even when a parent is given;
    // parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.ken_burns_for_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KenBurnsForIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    KenBurnsView image = (KenBurnsView) rootView;

    return new KenBurnsForIncludeBinding((KenBurnsView) rootView, image);
  }
}
