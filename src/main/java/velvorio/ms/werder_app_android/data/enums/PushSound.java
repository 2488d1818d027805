/*
 * Names the raw sound resource played for each push category. It builds the android.resource URI
 * string that points at that sound in the app package.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.MessageBuilder;

public enum PushSound {
	NEWS("news"),
	BREAKPOINT("breakpoint"),
	GOAL_CONCEDED(getGoalConcededSoundName()),
	GOAL_SCORED("goal");


	private String soundName;

	PushSound(@NonNull String soundName) {
        this.soundName = soundName;
	}

    private static String getGoalConcededSoundName() {
        return "crowdbooing";
    }

    @NonNull
    public static String getSoundPath(@NonNull Context context, @NonNull PushSound pushSound) {
        return MessageBuilder
                .start("android.resource://")
                .append(context.getPackageName())
                .append("/raw/")
                .append(pushSound.getSoundName())
                .toString();
    }

	public String getSoundName() {
        return soundName;
    }
}
