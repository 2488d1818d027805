/*
 * Binds the fragment_player_career layout, a RelativeLayout root holding one RecyclerView. inflate
 * creates the tree and passes it to bind, which looks up the RecyclerView and throws a
 * NullPointerException naming its id if it is absent.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;

public final class FragmentPlayerCareerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.career_recyclerview among the root's descendants. The root itself is not a
   * candidate.
   */
  @NonNull
  public final RecyclerView careerRecyclerview;

  public FragmentPlayerCareerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView careerRecyclerview) {
    this.rootView = rootView;
    this.careerRecyclerview = careerRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually afterward, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCareerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.career_recyclerview;
      RecyclerView careerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (careerRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. With a single
      // lookup, the id reported below can only be career_recyclerview.
      return new FragmentPlayerCareerBinding((RelativeLayout) rootView, careerRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
