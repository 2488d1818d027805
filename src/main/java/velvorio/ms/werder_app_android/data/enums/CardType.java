/*
 * Ties each ticker card kind to its server color string, a drawable and a title string resource.
 * Lookups go from the color string or from a ticker event subtype.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType;

/**
 * This enum represent the card enum type used for the ticker
 */

public enum CardType {
    YELLOW_CARD("yellow", R.drawable.ic_ticker_card_yellow, R.string.event_horizontal_yellow_card_title),
    RED_CARD("red", R.drawable.ic_ticker_card_red, R.string.event_horizontal_red_card_title),
    SECOND_YELLOW("secondyellow", R.drawable.ic_ticker_card_second_yellow, R.string.event_horizontal_yellow_red_card_title);

    public String colorString;
    public int eventResId;
    public int hortickerTitleResid;

    CardType(String kind, int eventResId, int hortickerTitleResId) {
        this.colorString = kind;
        this.eventResId = eventResId;
        this.hortickerTitleResid = hortickerTitleResId;
    }

    @Nullable
    public static CardType getCardType(String kind) {
        for (CardType kType : CardType.values()) {
            // Compares with equals on the constant's string, so matching is case-sensitive, and a
            // null kind matches nothing and returns null instead of throwing.
            if (kType.colorString.equals(kind)) {
                return kType;
            }
        }
        return null;
    }

    @Nullable
    public static String getColorStringByEventType(@NonNull EventSubType subType) {
        switch (subType) {
            case SECOND_YELLOW:
                return SECOND_YELLOW.colorString;
            case YELLOW:
                return YELLOW_CARD.colorString;

            // STRAIGHT_RED and RED both map to the one RED_CARD string "red"; any subtype not
            // listed yields null, so callers must check the result.
            case STRAIGHT_RED:
            case RED:
                return RED_CARD.colorString;
            default:
                return null;
        }
    }
}
