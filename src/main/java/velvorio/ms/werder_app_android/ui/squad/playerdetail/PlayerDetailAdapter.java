/*
 * Supplies the fragments of a player detail pager: tabTypes holds one PlayerDetailType constant
 * per page, and getItem builds the matching fragment from the shared player and statistics.
 * updateData changes the statistics flag and triggers a refresh. Because getItemPosition reports
 * every page as gone, the pager then rebuilds its fragments with the new flag.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import static velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType.PLAYER_CAREER;
import static velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType.PLAYER_PERSONAL_DATA;
import static velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType.PLAYER_SEASON_STATISTICS;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;

public class PlayerDetailAdapter extends FragmentStatePagerAdapter {

    /**
     * Page order; each entry must be a PlayerDetailType constant, and the list size is the page
     * count.
     */
    public ArrayList<Integer> tabTypes;
    public Player player;
    public ArrayList<PlayerStatistics> statistics;
    public boolean statisticsEnabled;

    public PlayerDetailAdapter(FragmentManager activity, ArrayList<Integer> tabs, final Player player,
                               final ArrayList<PlayerStatistics> statistics, final boolean statisticsEnabled) {
        super(activity);
        this.player = player;
        this.tabTypes = tabs;
        this.statistics = statistics;
        this.statisticsEnabled = statisticsEnabled;
    }


    @Override
    public int getCount() {
        return tabTypes.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (tabTypes.get(position)) {
            case PLAYER_CAREER :
                return PlayerCareerFragment.newInstance(player);
            case PLAYER_PERSONAL_DATA :
                return PlayerPersonalDataFragment.newInstance(player);
            case PLAYER_SEASON_STATISTICS :
                // With null statistics this case falls through to default and yields null.
                if (statistics != null) return PlayerStatisticsFragment.newInstance(player, statistics, statisticsEnabled);
            default: return null;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing fragment as removed, so notifyDataSetChanged recreates them all
        // through getItem.
        return POSITION_NONE;
    }

    public void updateData(boolean statisticsEnabled) {
        this.statisticsEnabled = statisticsEnabled;
        notifyDataSetChanged();
    }
}
