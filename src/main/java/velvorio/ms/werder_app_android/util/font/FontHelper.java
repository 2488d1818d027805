package velvorio.ms.werder_app_android.util.font;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;

public class FontHelper
{
	/**
	 * Overrides the font of a view if the font is enabled.
	 * Settings: Override fonts
	 * @param view View
	 */
	public static void overrideFont(@NonNull View view)
	{
		ApploftFontManager.getInstance().overrideFonts(view.getContext(), view);
	}

	/**
	 * Shortcut for {@link #overrideFont(View)} with array
	 * @param views Views
	 */
	public static void overrideFont(@Nullable View... views)
	{
		if(views != null)
		{
			for(View view : views)
			{
				if(view != null)
				{
					overrideFont(view);
				}
				else
				{
					Log.w("FontHelper", "View is null - cannot override font!");
				}
			}
		}
	}

	/**
	 * Shortcut for {@link #overrideFont(View...)} with root view
	 * @param activity Activity
	 */
	public static void overrideFont(@Nullable Activity activity)
	{
		if(activity == null) {
			return;
		}

		View rootView = activity.findViewById(android.R.id.content).getRootView();
		overrideFont(rootView);
	}

	/**
	 * Initializes font's and registers them within the font manager
	 * @param context Context
	 */
	public static void initFonts(@NonNull Context context)
	{
		ApploftFontManager fontManager = ApploftFontManager.getInstance();

		fontManager.registerFont
				(
						context.getString(R.string.font_family_name),
						context.getString(R.string.font_family_regular),
						context.getString(R.string.font_family_bold),
						context.getString(R.string.font_family_italic),
						context.getString(R.string.font_family_bold_italic)
				);
	}

	/**
	 * Overrides the fonts of the given {@link AlertDialog}'s buttons.
	 * @param alertDialog {@link AlertDialog}
	 */
	public static void overrideFontsOfDialogButtons(@NonNull AlertDialog alertDialog)
	{
		overrideFont(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE),
				alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE),
				alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL));
	}

	/**
	 * Sets the given {@link NavigationView} menu items to the bold font.
	 * @param navigationView {@link NavigationView}
	 */
	public static void overrideFontsOfMenuItems(@NonNull NavigationView navigationView)
	{
		Context context = navigationView.getContext();
		String boldFontName = context.getString(R.string.font_family_bold);
		Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), boldFontName);

		for (int i = 0; i < navigationView.getMenu().size(); i++)
		{
			MenuItem mi = navigationView.getMenu().getItem(i);

			SpannableString s = new SpannableString(mi.getTitle());
			s.setSpan(new MandantTypefaceSpan(typefaceBold), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			mi.setTitle(s);
		}
	}
}
