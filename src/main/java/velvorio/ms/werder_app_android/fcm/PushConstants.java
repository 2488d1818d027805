/*
 * Shared string constants for push handling; the messaging service puts PUSH_INTENT_KEY as a true
 * extra when it opens the match center.
 */
package velvorio.ms.werder_app_android.fcm;

import org.jetbrains.annotations.NotNull;

/**
 * saves all used constants.
 *
 */
public final class PushConstants {
    @NotNull
    public static final String PUSH_INTENT_KEY = "PUSH_INTENT_KEY";

    @NotNull
    public static final String REGISTRATION_NOT_DONE_YET = "REGISTRATION_NOT_DONE_YET";

    @NotNull
    public static final PushConstants INSTANCE = new PushConstants();

    @NotNull
    public static final String UPDATE_ALL = "UPDATE_ALL";

}
