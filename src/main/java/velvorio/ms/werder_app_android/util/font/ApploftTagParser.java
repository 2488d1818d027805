package velvorio.ms.werder_app_android.util.font;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Parser for tags
 */
public class ApploftTagParser
{
	/** View */
	public View view;

	/**
	 * Constructor
	 * @param view View
	 */
	public ApploftTagParser(@NonNull View view)
	{
		this.view = view;
	}

	/**
	 * Returns the tag mappings
	 * @return Tag mappings
	 */
	@NonNull
	public Map<String, String> getTagMap()
	{
		HashMap<String, String> map = new HashMap<>();

		Object rawTag = this.view.getTag();
		if(rawTag instanceof String)
		{
			String[] vals = ((String) rawTag).split(";");
			for(String val : vals)
			{
				// Resolve values
				String[] fields = val.split("=");
				int length = fields.length;
				if(length > 0) {
					map.put(fields[0], length > 1 ? fields[1] : "");
				}
			}
		}

		return map;
	}

	/**
	 * Reads a field value
	 * @param key Key
	 * @return Value
	 */
	public String getValue(String key)
	{
		return this.getTagMap().get(key);
	}

	/**
	 * Stores a value into the tag map
	 * @param key Key of the value. e.g. <i>color</i>, <i>font</i>...
	 * @param value Value
	 */
	public void setValue(String key, String value)
	{
		Map<String, String> tagMap = this.getTagMap();
		tagMap.put(key, value);
		this.writeTagMap(tagMap);
	}

	/**
	 * Stores the <b>complete</b> tag map into the tag
	 * @param map New tag mapping
	 */
	public void writeTagMap(@NonNull Map<String,String> map)
	{
		boolean isFirst = true;
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, String> en : map.entrySet())
		{
			if(!isFirst) {
				sb.append(";");
			}

			// Append field
			sb.append(en.getKey()+"="+en.getValue());

			// Set new value
			isFirst = false;
		}

		// Store values
		this.view.setTag(sb.toString());
	}
}
