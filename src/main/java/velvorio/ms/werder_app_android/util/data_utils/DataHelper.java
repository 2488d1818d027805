/*
 * Builds a player's display name from first and last name, skipping whichever part is null.
 */
package velvorio.ms.werder_app_android.util.data_utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

import unnamed.MessageBuilder;
import unnamed.SeparatorJoiner;

public class DataHelper {
    @NonNull
    public static String getFormattedPlayerName(@Nullable Player player) {
        // A null player, or one with both names null, gives "".
        if (player == null) return "";
        String name = null;
        if (player.getFirstName() != null) name = MessageBuilder.builderOf("").append(player.getFirstName()).toString();
        if (player.getLastName() != null) {
            if (name == null) name = "";
            // The separator is added only when a first name is already present, so a last name on
            // its own gets no leading separator.
            if (!name.isEmpty()) name = SeparatorJoiner.join(name, " ");
            name = MessageBuilder.builderOf(name).append(player.getLastName()).toString();
        }
        return name != null ? name : "";
    }
}
