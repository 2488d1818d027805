package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

/**
 * Each position holds a string resource id rather than text.
 */
public enum SquadPosition {
    GOALKEEPER(R.string.goalkeeper),
    DEFENSE(R.string.defense),
    MIDFIELD(R.string.midfield),
    ATTACK(R.string.attack),
    MANAGER(R.string.manager);

    private final int positionResourceString;

    SquadPosition(int positionResourceString) {
        this.positionResourceString = positionResourceString;
    }

    /**
     * Returns the translated String representation of the given Position.
     *
     * @param resources the resources to look up the string in
     * @return the translated String representation
     */
    public String toString(Resources resources) {
        // The label is resolved against the Resources passed in, so it follows their
        // configuration.
        return resources.getString(positionResourceString);
    }
}
