/*
 * Binds the bet entry form, a LinearLayout with name and email fields, their CustomTextInputLayout
 * wrappers, two check boxes with their texts, a title, a toolbar and a button. Both inflate
 * methods end in bind, which looks up thirteen children by ID, in declaration order, below the
 * root. Bind builds the binding only if every one is found, and otherwise throws naming the first
 * missing ID. The root must be a LinearLayout, and all references are final once the constructor
 * sets them.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.CustomTextInputLayout;

public final class ActivityBetFormBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it without
   * widening.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkEligibility;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final EditText email;

  @NonNull
  public final CustomTextInputLayout emailInputLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final CustomTextInputLayout firstNameInputLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final CustomTextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView textEligibility;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each reference as given; nothing here rejects a null, so only bind guarantees a
   * complete binding.
   */
  public ActivityBetFormBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CheckBox checkEligibility, @NonNull CheckBox checkPrivacy, @NonNull EditText email,
      @NonNull CustomTextInputLayout emailInputLayout, @NonNull EditText firstName,
      @NonNull CustomTextInputLayout firstNameInputLayout, @NonNull EditText lastName,
      @NonNull CustomTextInputLayout lastNameInputLayout, @NonNull TextView textEligibility,
      @NonNull TextView textPrivacy, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.checkEligibility = checkEligibility;
    this.checkPrivacy = checkPrivacy;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.textEligibility = textEligibility;
    this.textPrivacy = textPrivacy;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails when the root is added.
   */
  @NonNull
  public static ActivityBetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params and
    // leaves the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.activity_bet_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first absent child and never returns a partial binding.
   */
  @NonNull
  public static ActivityBetFormBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the message after a break names the failed view.
    int id;
    // Leaving this block by break always leads to the throw; success returns from inside it.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_eligibility;
      CheckBox checkEligibility = ViewBindings.findChildViewById(rootView, id);
      if (checkEligibility == null) {
        break missingId;
      }

      id = R.id.check_privacy;
      CheckBox checkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacy == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      CustomTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      CustomTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      CustomTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.text_eligibility;
      TextView textEligibility = ViewBindings.findChildViewById(rootView, id);
      if (textEligibility == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups, and a root that is not a
      // LinearLayout raises ClassCastException.
      return new ActivityBetFormBinding((LinearLayout) rootView, button, checkEligibility,
          checkPrivacy, email, emailInputLayout, firstName, firstNameInputLayout, lastName,
          lastNameInputLayout, textEligibility, textPrivacy, title, toolbar);
    }
    // With first_name present but first_name_input_layout absent, id is
    // R.id.first_name_input_layout and getResourceName gives its full package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a layout that lacks a required view; the
    // message starts with the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
