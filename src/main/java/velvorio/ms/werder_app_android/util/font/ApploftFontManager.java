package velvorio.ms.werder_app_android.util.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import unnamed.SeparatorJoiner;

/**
 * Registers custom fonts and applies them to text views
 */
public class ApploftFontManager
{
	public static final transient String DEFAULT_FONT = "default";

	public static ApploftFontManager instance;

	/** Loaded typefaces */
	public final HashMap<String, Typeface> typefaces = new HashMap<>();

	/** Fonts */
	public final HashMap<String, String> fontPaths = new HashMap<>();

	/** Flag that indicates if app fonts are enabled */
	public boolean enabled = true;

	static
	{
		instance = new ApploftFontManager();
	}

	/**
	 * Returns singleton instance
	 * @return Singleton instance
	 */
	public static ApploftFontManager getInstance()
	{
		return instance;
	}

	/**
	 * Constructor
	 */
	public ApploftFontManager()
	{
		this.registerFont(DEFAULT_FONT,
				"fonts/roboto/Roboto-Regular.ttf", "fonts/roboto/Roboto-Bold.ttf",
				"fonts/roboto/Roboto-Italic.ttf", "fonts/roboto/Roboto-BoldItalic.ttf");

		// Store instance
		instance = this;
	}

	/**
	 * Enables or disables custom fonts
	 * @param enabled Flag that indicates if fonts are enabled
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Loads font of a view into TextViews
	 * @param context Context
	 * @param view View
	 */
	public void overrideFonts (final Context context, final View view)
	{
		this.overrideFonts (context, view, null, true);
	}

	/**
	 * Loads font of a view into TextViews
	 * @param context Context
	 * @param view View
	 * @param font Font to apply - defaultValue == 'null' means load from xml or apply default
	 * @param keepStyle Keeps style information by default - can be used to rest bold,italic defaultValue font style
	 */
	public void overrideFonts(final Context context, final View view, final String font, boolean keepStyle)
	{
		if(!this.enabled) {
			return; // custom fonts disabled
		}

		this.forceOverrideFonts(context, view, font, keepStyle);
	}

	/**
	 * Resolves the registered font path for the given font name and the bold/italic style of the typeface
	 */
	@SuppressLint("DefaultLocale")
	public final String resolveFontPath(String font, Typeface typeface)
	{
		// Resolve default font or null value
		if(font == null) {
			font = DEFAULT_FONT;
		}

		if(typeface != null)
		{
			if(typeface.isBold()) {
				font = SeparatorJoiner.join(font, "-bold");
			}

			if(typeface.isItalic()) {
				font = SeparatorJoiner.join(font, "-italic");
			}
		}

		// Resolve registered path
		return this.fontPaths.get(font.toLowerCase());
	}

	/**
	 * Loads a typeface
	 * @param assets Assets
	 * @param path Path to typeface
	 * @return Typeface or the default typeface
	 */
	public final Typeface loadTypeface(AssetManager assets, String path)
	{
		synchronized (this.typefaces) {
			Typeface f = this.typefaces.get(path);
			try {
				if (f == null) {
					f = Typeface.createFromAsset(assets, path);
					if (f != null) {
						this.typefaces.put(path, f);
					}
				}
			} catch (Exception e) {
				return Typeface.DEFAULT;
			} finally {
				if (f == null) {
					f = Typeface.DEFAULT;
				}
			}

			return f;
		}
	}

	/**
	 * Registers a font
	 * @param family Font family name
	 * @param path Path to ttf
	 */
	@SuppressLint("DefaultLocale")
	public final void registerFontVariant(String family, String use, String path)
	{
		String key = family.toLowerCase() + (use != null ? use.toLowerCase() : "");

		if(path != null) {
			fontPaths.put(key, path);
		}
		else
		{
			// Remove entry
			fontPaths.remove(key);
		}
	}

	/**
	 * Same as {@link #overrideFonts(Context, View, String, boolean)} without checking if fonts are enabled.
	 * This is the real method to add fonts.
	 * @see {@link #overrideFonts(Context, View)}
	 * @see {@link #overrideFonts(Context, View, String, boolean)}
	 */
	public void forceOverrideFonts(final Context context, final View view, final String font, boolean keepStyle)
	{
		try
		{
			if(context == null) {
				return;
			}

			if(view instanceof ViewGroup)
			{
				ViewGroup vg = (ViewGroup) view;
				for (int i = 0; i < vg.getChildCount(); i++) {
					this.forceOverrideFonts(context, vg.getChildAt(i), font, keepStyle);
				}
			}
			else if(view instanceof TextView)
			{
				TextView tv = (TextView) view;
				Typeface oldTypeface = tv.getTypeface();
				String newFont = null;

				ApploftTagParser tagParser = new ApploftTagParser(view);

				if(font == null) // Font not settable - will be loaded from TAG
				{
					// Load font from tag
					newFont = tagParser.getValue("font");
				}
				else // Settable font - store to TAG and apply
				{
					// Store font into tag
					tagParser.setValue("font",font);

					// Consume font parameter
					newFont = font;
				}

				if(!keepStyle) // Do not keep style | use normal font
				{
					// Reset old Typeface - this prevents font styles (italic, bold, ...) from being apply if not applied via font name
					// e.g. "font" tag via xml is one of those styles!
					oldTypeface = null;
				}

				// Resolve path - this removes the need to have a bold and italic font file
				final String path = this.resolveFontPath(newFont, oldTypeface);

				// Load font
				final Typeface newTypeface = this.loadTypeface(context.getAssets(), path);

				if (newTypeface != null) {
					tv.setTypeface(newTypeface);
				}
			}
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the typeface with the given font name
	 * @param font Name of the font
	 * @param context Context
	 * @param typeface Type of typeface which can be bold or italic
	 * @return Typeface
	 */
	public Typeface getRegisteredFont(@NonNull String font, @NonNull Context context, @Nullable Typeface typeface)
	{
		String path = this.resolveFontPath(font, typeface);
		return this.loadTypeface(context.getAssets(), path);
	}

	/**
	 * Registers a font
	 * @param family Family name
	 * @param normal Normal
	 * @param bold Bold
	 * @param italic Italic
	 * @param boldItalic Bold + Italic
	 */
	public void registerFont(@NonNull String family, @NonNull String normal, @Nullable String bold, @Nullable String italic, @Nullable String boldItalic)
	{
		// Register font variants
		this.registerFontVariant(family, null, normal);
		this.registerFontVariant(family, "-bold", bold);
		this.registerFontVariant(family, "-italic", italic);
		this.registerFontVariant(family, "-bold-italic", boldItalic);
	}
}
