/*
 * Parcelable holder pairing a Player with an integer position. The Parcel constructor and
 * writeToParcel exchange only these two values, player first and then position, so the read order
 * must stay in step with the write order.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class LineupPlayerDto implements Parcelable {

	/**
	 * The Android framework and Parcel.readParcelable use this Creator to rebuild instances
	 * through the Parcel constructor.
	 */
	public static final Creator<LineupPlayerDto> CREATOR =
		new Creator<LineupPlayerDto>() {

			@Override
			public LineupPlayerDto createFromParcel(Parcel parcel) {
				return new LineupPlayerDto(parcel);
			}

			@Override
			public LineupPlayerDto[] newArray(int size) {
				return new LineupPlayerDto[size];
			}
		};


	// attributes

	private String jerseyNumber;
	private String line;
	private Player player;
	private Integer position;


	// life circle

	public LineupPlayerDto() {
	}

	/**
	 * Reads player and then position, in the order writeToParcel writes them. jerseyNumber and
	 * line stay null after unparceling.
	 */
	public LineupPlayerDto(Parcel parcel) {

		player = parcel.readParcelable(Player.class.getClassLoader());
		position = parcel.readInt();
	}


	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeParcelable(player, flags);
		dest.writeInt(position);
	}


	// interface

	public Player getPlayer() {
		return player;
	}

	public int getPosition() {
		return position;
	}


	public void setPlayer(Player player) {
		this.player = player;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
