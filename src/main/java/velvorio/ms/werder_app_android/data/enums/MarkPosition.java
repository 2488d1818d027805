package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.R;

/**
 * This enum is used to get the correct border resources for the match table
 */
public enum MarkPosition {
	BOTTOM("BOTTOM"),
	TOP("TOP");

	/**
	 * The name argument is ignored. name() still returns the constant's own name.
	 */
	MarkPosition(String name) {
	}

	@NonNull
    public Integer getBorderResId() {
		switch (this) {
			case TOP:
				return R.drawable.table_dashed_top_border;
			case BOTTOM:
				return R.drawable.table_dashed_bottom_border;
			// Reached only if a constant is added without its own case.
			default:
				return R.drawable.empty_drawable;
		}
	}

}
