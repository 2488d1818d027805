/*
 * Maps integer ids to news detail item kinds, each with a lowercase text label; unmatched ids
 * resolve to UNKNOWN.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

public enum NewsDetailType {

    HEADER(1, "header"),
    GALLERY(2, "gallery"),
    VIDEO(3, "video"),
    PARAGRAPH(4, "paragraph"),
    /**
     * Its id is 16, out of sequence with the surrounding ids, so lookups must go by id and never
     * by ordinal.
     */
    PARAGRAPHWITHSOUNDCLOUD(16, "paragraphwithsoundcloud"),
    MEDIA(5, "media"),
    SUB_HEADLINE(6, "subheadline"),
    TABLE(7, "table"),
    QUOTE(8, "quote"),
    UNKNOWN(-1, ""),
    PREVIOUS(-3, "previous"),
    NEXT(-4, "next"),
    SPACER(-5, "spacer"),
    ERROR(-6, "error");

    private int id;
    private String description;

    NewsDetailType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    @NonNull
    public static NewsDetailType getNewsDetailType(int id) {
        // Linear scan over unique ids; for example 16 gives PARAGRAPHWITHSOUNDCLOUD, while 9 gives
        // UNKNOWN, as does -1.
        for (NewsDetailType detailType : NewsDetailType.values()) {
            if (detailType.getId() == id) {
                return detailType;
            }
        }
        return NewsDetailType.UNKNOWN;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
