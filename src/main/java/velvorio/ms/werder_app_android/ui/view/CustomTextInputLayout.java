package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * {@link TextInputLayout} that shows the hint of its EditText in white and
 * re-applies the hint once after the first layout.
 */

public class CustomTextInputLayout extends TextInputLayout {
    /**
     * flag for the initial setting of the hint, so it is applied only once
     */
    public boolean hintApplied;
    /**
     * saves the hint of the EditText
     */
    public CharSequence originalHint;

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hooks in the addView()-method to set the hint color of the EditText and remember its hint
     * @param child The view to be added
     * @param index The position at which to add the child
     * @param params The LayoutParams to associate with the child
     */
    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        // Only EditText children get the white hint; other children are added unchanged.
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setHintTextColor(Color.WHITE);
            // Read before super.addView, which may move the hint from the EditText into the
            // layout.
            originalHint = editText.getHint();
        }
        super.addView(child, index, params);
    }

    /**
     * Is called on every redraw, but the hint is reset only once, after the view has been laid out.
     * A non-empty hint of the EditText replaces the saved one.
     *
     * @param canvas the canvas which can be drawn onto
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Waits for the first layout, then runs once; later redraws skip the block.
        if (!hintApplied && ViewCompat.isLaidOut(this)) {
            // The layout hint is cleared first, and then the EditText's own hint is read.
            setHint(null);

            // Requires an EditText child to have been added by now.
            CharSequence realHint = getEditText().getHint();
            // An empty or null hint keeps the one saved in addView.
            if (realHint != null && realHint.length() > 0) {
                originalHint = realHint;
            }
            setHint(originalHint);
            // Set last, so a throw above lets the next draw try again.
            hintApplied = true;
        }
    }
}
