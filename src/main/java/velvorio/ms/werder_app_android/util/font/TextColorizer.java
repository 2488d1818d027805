package velvorio.ms.werder_app_android.util.font;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import velvorio.ms.werder_app_android.R;

/**
 * Colorizes social tags inside of a text
 */
public class TextColorizer
{
	/**
	 * Detects all hashtags and @screennames.
	 * @param text Text
	 * @param context Context
	 * @return Parsed text
	 */
	public static CharSequence findAndColorizeSocialTags(@NonNull Context context, @NonNull String text)
	{
		// Create spannable
		SpannableString spannable = new SpannableString(text);

		// Create pattern to get hashtags and "@screenames"
		Pattern pattern = Pattern.compile("(#|@)([\\u00C4-\\u00FCA-Za-z0-9_]+[.]?[\\u00C4-\\u00FCA-Za-z0-9_]*)");

		Matcher matcher = pattern.matcher(spannable);
		while(matcher.find())
		{
			ForegroundColorSpan fcsRed = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.activity_social_item_tags_color));
			spannable.setSpan(fcsRed, matcher.start(), matcher.end(), 0);
		}

		return spannable;
	}
}
