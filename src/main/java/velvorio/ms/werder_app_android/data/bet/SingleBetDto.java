/*
 * Holds one bet's form data and carries it between components as a Parcelable. The CREATOR reads
 * the fields back in exactly the order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.bet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One home-match bet: the bet game, the match's opta id, the bet score and the bettor's name and
 * e-mail.
 */
public class SingleBetDto implements Parcelable {

    public static final Creator<SingleBetDto> CREATOR = new Creator<SingleBetDto>() {
        @Override
        public SingleBetDto createFromParcel(Parcel in) {
            // Creates the bet with the no-argument constructor and assigns the fields directly,
            // reading an int id, then four strings, then two int scores.
            SingleBetDto bet = new SingleBetDto();
            bet.betGameId = in.readInt();
            // A string written as null by writeString comes back as null here, so an unset opta
            // id, e-mail or name stays null after the trip.
            bet.optaId = in.readString();
            bet.email = in.readString();
            bet.firstName = in.readString();
            bet.lastName = in.readString();
            // The scores are ints, so an unset score arrives as 0 rather than null.
            bet.homeScore = in.readInt();
            bet.guestScore = in.readInt();
            return bet;
        }

        @Override
        public SingleBetDto[] newArray(int size) {
            return new SingleBetDto[size];
        }
    };

    private int betGameId;
    private String optaId;
    private String email;
    private String firstName;
    private String lastName;
    private int homeScore;
    private int guestScore;

    public int getBetGameId() {
        return betGameId;
    }

    public void setBetGameId(int betGameId) {
        this.betGameId = betGameId;
    }

    public String getOptaId() {
        return optaId;
    }

    public void setOptaId(String optaId) {
        this.optaId = optaId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel. Changing one without the other shifts every
        // later field, for example putting the e-mail into firstName.
        dest.writeInt(betGameId);
        dest.writeString(optaId);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(homeScore);
        dest.writeInt(guestScore);
    }
}
