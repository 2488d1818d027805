/*
 * Maps integer news type codes 0 to 8 to constants, with UNKNOWN as fallback.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

public enum NewsType {
    UNKNOWN(0),
    NEWS(1),
    GALLERY(2),
    VIDEO(3),
    NEWSTEXT(4),
    IMAGE(5),
    HEADLINE(6),
    TABLE(7),
    ADVERTISING(8);

    private int type;

    NewsType(int type) {
        this.type = type;
    }

    @NonNull
    public static NewsType fromType(int type) {
        for (NewsType t : NewsType.values()) {
            // Any code outside 0 to 8 returns UNKNOWN, as does 0 itself.
            if (t != null && t.getId() == type) {
                return t;
            }
        }
        return UNKNOWN;
    }

    public int getId() {
        return type;
    }
}
