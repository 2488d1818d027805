/*
 * Holds direct, typed references to the views of the account screen layout so callers need no
 * repeated lookups. Callers get an instance through either inflate method, which always ends in
 * bind, or by passing an existing root to bind. Bind resolves thirteen children by ID in a fixed
 * order and builds the object only when every lookup succeeds; the fourteenth view, drawerLayout,
 * is the root itself. All fields are final and set once by the constructor, so a binding keeps
 * pointing at the tree it was bound to.
 */
package velvorio.ms.werder_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.CustomTextInputLayout;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as DrawerLayout because bind casts the root to that class;
   * getRoot hands out this reference.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final CustomTextInputLayout accountInputLayout;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView acountInfo;

  @NonNull
  public final Button button;

  /**
   * Not looked up by ID: bind fills it with the root cast to DrawerLayout, so it is the very same
   * object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imagePassword;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText password;

  @NonNull
  public final CustomTextInputLayout passwordInputLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusTextLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAccountBinding(@NonNull DrawerLayout rootView, @NonNull EditText account,
      @NonNull CustomTextInputLayout accountInputLayout, @NonNull TextView accountStatus,
      @NonNull TextView acountInfo, @NonNull Button button, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imagePassword, @NonNull NavigationView navigationView,
      @NonNull EditText password, @NonNull CustomTextInputLayout passwordInputLayout,
      @NonNull TextView status, @NonNull ImageView statusIcon,
      @NonNull LinearLayout statusTextLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.account = account;
    this.accountInputLayout = accountInputLayout;
    this.accountStatus = accountStatus;
    this.acountInfo = acountInfo;
    this.button = button;
    this.drawerLayout = drawerLayout;
    this.imagePassword = imagePassword;
    this.navigationView = navigationView;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusTextLayout = statusTextLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete DrawerLayout type rather than plain View, so callers can
   * use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching here lets the inflater size the root with the
    // parent's layout params while the attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching after inflation instead of inside inflate keeps the returned root the layout's own
    // view rather than the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first absent view; it never returns a partly
   * filled binding.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that after a break it still names the view that
    // was missing.
    int id;
    // Any break leaves this block and falls through to the throw; only the return inside it exits
    // normally.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_input_layout;
      CustomTextInputLayout accountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInputLayout == null) {
        break missingId;
      }

      id = R.id.account_status;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.acount_info;
      TextView acountInfo = ViewBindings.findChildViewById(rootView, id);
      if (acountInfo == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DrawerLayout, but only after the
      // five lookups above have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_password;
      ImageView imagePassword = ViewBindings.findChildViewById(rootView, id);
      if (imagePassword == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text_layout;
      LinearLayout statusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast again for the
      // rootView field.
      return new ActivityAccountBinding((DrawerLayout) rootView, account, accountInputLayout,
          accountStatus, acountInfo, button, drawerLayout, imagePassword, navigationView, password,
          passwordInputLayout, status, statusIcon, statusTextLayout, toolbar);
    }
    // Example: if account_status is absent, id still holds R.id.account_status, and
    // getResourceName yields the full package:id/account_status name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
