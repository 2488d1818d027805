package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.FontHelper;

/**
 * This is a custom AlertDialogBuilder. It grabs the title and message
 * TextViews from the layout files and gives encapsulated access to these for
 * easy setting.
 *
 */

public class CustomAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * Views are looked up once in the constructors. Which fields are set depends on the
     * constructor used.
     */
    public TextView titleView;
    public TextView messageView;
    public TextView valueView;

    public EditText accountField;
    public EditText passwordField;

    /**
     * For a custom content layout. Only the account and password fields are looked up, so
     * setMessage, disableTextAutoLink and setValueText need the other constructor.
     */
    public CustomAlertDialogBuilder(Context context, int layoutId) {
        super(context);

        View titleHolder = View.inflate(context, R.layout.dialog_title, null);
        titleView = (TextView) titleHolder.findViewById(R.id.title);
        setCustomTitle(titleHolder);

        View contentHolder = View.inflate(context, layoutId, null);
        // A field stays null if the layout lacks that id; getAccount or getPassword then cannot be
        // used.
        accountField = (EditText) contentHolder.findViewById(R.id.account);
        passwordField = (EditText) contentHolder.findViewById(R.id.password);
        setView(contentHolder);

        // Fonts are applied after both holders are inflated, so the title and content are both
        // covered.
        FontHelper.overrideFont(contentHolder, titleHolder);
    }

    /**
     * Standard message dialog. The account and password fields stay null here, so getAccount and
     * getPassword need the other constructor.
     */
    public CustomAlertDialogBuilder(Context context) {
        super(context);

        View titleHolder = View.inflate(context, R.layout.dialog_title, null);
        titleView = (TextView) titleHolder.findViewById(R.id.title);
        setCustomTitle(titleHolder);

        View contentHolder = View.inflate(context, R.layout.dialog_message, null);
        messageView = (TextView) contentHolder.findViewById(R.id.text);

        valueView = (TextView) contentHolder.findViewById(R.id.value);

        setView(contentHolder);

        FontHelper.overrideFont(contentHolder, titleHolder);
    }


    /**
     * Set the title from a string resource
     */
    @Override
    public CustomAlertDialogBuilder setTitle(@StringRes int resId) {
        titleView.setText(resId);
        return this;
    }

    /**
     * Set the title.
     */
    @Override
    public CustomAlertDialogBuilder setTitle(CharSequence resId) {
        titleView.setText(resId);
        return this;
    }

    /**
     * Set the message from a string resource
     */
    @Override
    public CustomAlertDialogBuilder setMessage(@StringRes int resId) {
        messageView.setText(resId);
        return this;
    }

    /**
     * Set the message.
     */
    @Override
    public CustomAlertDialogBuilder setMessage(CharSequence resId) {
        // Plain setMessage never turns on clickable links.
        return setMessage(resId, false);
    }

    /**
     * Set the message, with linkify under the control of the caller
     *
     * @param resId The CharSequence to display
     * @param linkify Whether links in the text should be clickable
     */
    public CustomAlertDialogBuilder setMessage(CharSequence resId, boolean linkify) {
        // The auto-link mask is cleared before setText, because auto-linking is applied when text
        // is set. LinkMovementMethod then handles taps on the text's own link spans.
        if (linkify) {
            messageView.setAutoLinkMask(0);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        messageView.setText(resId);
        return this;
    }

    /**
     * Explicitly disable autolink
     */
    public void disableTextAutoLink() {
        // Affects only text set after this call.
        messageView.setAutoLinkMask(0);
    }
    /**
     * @return The text inputted in the account field
     */
    public String getAccount() {
        return accountField.getText().toString();
    }

    /**
     * @return The text inputted in the password field
     */
    public String getPassword() {
        return passwordField.getText().toString();
    }

    /**
     * Returns this so chained builder calls keep the custom type.
     */
    @Override
    public CustomAlertDialogBuilder setIcon(@DrawableRes int resId) {
        // no custom icon. This empty implementation hides it
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setIcon(Drawable icon) {
        // no custom icon. This empty implementation hides it
        return this;
    }

    /**
     * Set text in value textview and show it
     *
     * @param value
     */
    public void setValueText(String value) {
        // The value view becomes visible only through this method.
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(value);
    }

}
