/*
 * Maps the provider strings "azure" and "iframe" to constants. getType matches exactly and
 * case-sensitively, and returns null for null or any unmatched string.
 */
package velvorio.ms.werder_app_android.data.news.VideoProvider;

import androidx.annotation.Nullable;

public enum Type {
    AZURE("azure"),
    YOUTUBE_IFRAME("iframe");

    private String type;

    Type(String type) {
        this.type = type;
    }

    @Nullable
    public static Type getType(String type) {
        if (type == null) {
            return null;
        }
        for (Type value : Type.values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
