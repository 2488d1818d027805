/*
 * Builds home and guest LineupTeam objects from a StageDto's MatchDto and carries them through
 * Parcels. Each side's lineup map of LineupPlayerDto lists is turned into LineupPlayer objects.
 * The StageDto constructor fills home_team and guest_team through createLineupPlayers, which hands
 * each list to extractLineupPlayersFromLineupPlayerDtoList. It then points lineup at the object
 * itself. writeToParcel and the Parcel constructor share one rule: a null first entry stands for
 * that self-reference.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;

public class OldLineup implements Parcelable {

	/**
	 * Usually refers to this same object; writeToParcel and the Parcel constructor store that case
	 * as null.
	 */
	private OldLineup lineup;

	private LineupTeam guest_team;
	private LineupTeam home_team;
	private LineupTeam host_team;

	// life circle

	public OldLineup(Parcel parcel) {

		// writeToParcel writes null for a self-reference, so a null here is restored as this
		// rather than left null.
		lineup = parcel.readParcelable(OldLineup.class.getClassLoader());
		if (lineup == null) {
			lineup = this;
		}
		guest_team = parcel.readParcelable(LineupTeam.class.getClassLoader());
		home_team = parcel.readParcelable(LineupTeam.class.getClassLoader());
	}

	/**
	 * A team stays null when the MatchDto or that side's team is missing. Its formation is null
	 * when that side's LineupDto is missing, while its player list is never null.
	 */
	public OldLineup(StageDto stageDto) {
		final MatchDto matchDto = stageDto.getMatchDto();
		if (matchDto != null) {
			if (matchDto.getHomeTeam() != null) {
				this.home_team = new LineupTeam(matchDto.getHomeTeam().getSymId(),
						matchDto.getHomeTeam().getLogo(), matchDto.getHomeTeam().getId(),
						matchDto.getHomeLineup() != null ? matchDto.getHomeLineup().getFormationName() : null,
						createLineupPlayers(stageDto, true));
			}
			if (matchDto.getAwayOrGuestTeam() != null) {
				this.guest_team = new LineupTeam(stageDto.getMatchDto().getAwayOrGuestTeam().getSymId(),
						stageDto.getMatchDto().getAwayOrGuestTeam().getLogo(),
						stageDto.getMatchDto().getAwayOrGuestTeam().getId(),
						matchDto.getAwayLineup() != null ? matchDto.getAwayLineup().getFormationName() : null,
						createLineupPlayers(stageDto, false));
			}
		}

		this.lineup = this;

	}

	@NonNull
	private ArrayList<LineupPlayer> createLineupPlayers(StageDto stageDto, boolean isHomeTeam) {

		final MatchDto matchDto = stageDto.getMatchDto();
		final ArrayList<LineupPlayer> lineupPlayers = new ArrayList<>();

		if (matchDto != null) {
			final LineupDto lineupDto = isHomeTeam ? matchDto.getHomeLineup() : matchDto.getAwayLineup();

			if (lineupDto != null) {
				final Map<String, List<LineupPlayerDto>> players = lineupDto.getPlayers();

				if (players != null) {
					// Lists are looked up under the string keys "1" up to the map size, in numeric
					// order. For example, a map with keys "1", "2" and "3" yields the players of
					// "1", then "2", then "3". A key in that range that is absent gives null, and
					// the helper skips it.
					for (int i = 1; i <= players.size(); i++) {
						extractLineupPlayersFromLineupPlayerDtoList(
								players.get(String.valueOf(i)), lineupPlayers, stageDto, isHomeTeam);
					}
				}

			}

		}

		return lineupPlayers;
	}

	private void extractLineupPlayersFromLineupPlayerDtoList(@Nullable List<LineupPlayerDto> lineupPlayerDtos,
			@NonNull ArrayList<LineupPlayer> lineupPlayers, @NonNull StageDto stageDto, boolean isHomeTeam) {
		if (lineupPlayerDtos != null) {
			for (LineupPlayerDto lineupPlayerDto : lineupPlayerDtos) {
				// Entries without a Player are skipped. Each LineupPlayer is built from the
				// player's id by LineupPlayer.createLineupPlayerById for the given side.
				if (lineupPlayerDto != null && lineupPlayerDto.getPlayer() != null) {
					LineupPlayer lineupPlayer = LineupPlayer
							.createLineupPlayerById(stageDto, lineupPlayerDto.getPlayer().getId(), isHomeTeam);
					lineupPlayers.add(lineupPlayer);
				}
			}
		}
	}

	public static final Creator<OldLineup> CREATOR =
			new Creator<OldLineup>() {

				@Override
				public OldLineup createFromParcel(Parcel parcel) {
					return new OldLineup(parcel);
				}

				@Override
				public OldLineup[] newArray(int size) {
					return new OldLineup[size];
				}
			};

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Writing this object into its own parcel would recurse without end. So a self-reference
		// is written as null, and the Parcel constructor restores it.
		dest.writeParcelable(lineup == this ? null : lineup, 0);
		dest.writeParcelable(guest_team, 0);
		dest.writeParcelable(home_team, 0);
	}

	// interface

	public OldLineup getLineup() {
		return lineup;
	}

	public LineupTeam getGuest_team() {
		return guest_team;
	}

	public LineupTeam getHome_team() {
		// Falls back to host_team when home_team is null.
		return home_team == null ? host_team : home_team;
	}

}
