/*
 * Carries one video entry (thumbnail and video URLs, description, title and time) and makes it
 * Parcelable. The Parcel constructor reads the four strings and then the timestamp in the same
 * order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.social.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class YoutubeItem implements Parcelable {

    public static final Creator<YoutubeItem> CREATOR = new Creator<YoutubeItem>() {
        @Override
        public YoutubeItem createFromParcel(Parcel in) {
            return new YoutubeItem(in);
        }

        @Override
        public YoutubeItem[] newArray(int size) {
            return new YoutubeItem[size];
        }
    };
    private String imgURL;
    private String videoURL;
    private String description;
    private String title;
    private Date timestamp;

    /**
     * Leaves every field null so that the setters can fill it in.
     */
    public YoutubeItem() {
    }

    public YoutubeItem(String imgURL, String videoURL, String description, String title, Date timestamp) {
        this.imgURL = imgURL;
        this.videoURL = videoURL;
        this.description = description;
        this.title = title;
        this.timestamp = timestamp;
    }

    /**
     * Reads imgURL, videoURL, description and title, then the time as a long; changing this order
     * without changing writeToParcel shifts every value.
     */
    public YoutubeItem(Parcel in) {
        imgURL = in.readString();
        videoURL = in.readString();
        description = in.readString();
        title = in.readString();
        long time = in.readLong();
        // -1 is the value writeToParcel writes for a null timestamp, so it comes back as null; any
        // other value is epoch milliseconds.
        timestamp = time == -1 ? null : new Date(time);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; a null timestamp is written as -1 and a real one as its
     * getTime value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imgURL);
        parcel.writeString(videoURL);
        parcel.writeString(description);
        parcel.writeString(title);
        parcel.writeLong(timestamp != null ? timestamp.getTime() : -1);
    }

    public String getDescription() {
        return description;
    }

    public String getImgURL() {
        return imgURL;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
