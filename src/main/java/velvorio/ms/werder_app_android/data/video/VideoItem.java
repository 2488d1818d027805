package velvorio.ms.werder_app_android.data.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.tag.Tag;

/**
 * Parcelable video entry; the Parcel constructor and writeToParcel must keep one field order.
 */
public class VideoItem implements Parcelable {

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
    private String id;
    private String filename;
    private String title;
    private Date uploadDateTime;
    private String cloudId;
    private String subscriptionType;
    private boolean status;
    private String image;
    private List<Tag> tags;
    private VideoInformation videoInformation;
    private boolean mobile;
    private int watched;

    /**
     * Instantiates a new video item object, containing all available information.
     *
     * @param id                The id of the video
     * @param filename          The filename of the video
     * @param title             The title of the video
     * @param uploadDateTime    The upload date / published date of the video
     * @param cloudId           The unique cloud id of the video
     * @param subscriptionType  The subscription type of the video
     * @param status            The video status
     * @param image             An url to the video thumbnail
     * @param tags              A list of tags of the video
     * @param videoInformation  Basic information of the video
     * @param mobile            Indicates if video is an mobile product
     * @param watched           Number of eventual watches of the video
     */
    public VideoItem(String id, String filename, String title, Date uploadDateTime,
                     String cloudId, String subscriptionType, boolean status, String image,
                     List<Tag> tags, VideoInformation videoInformation, boolean mobile,
                     int watched) {
        // Stores the given tags list and videoInformation by reference, so later changes by the
        // caller show up here.
        this.id = id;
        this.filename = filename;
        this.title = title;
        this.uploadDateTime = uploadDateTime;
        this.cloudId = cloudId;
        this.subscriptionType = subscriptionType;
        this.status = status;
        this.image = image;
        this.tags = tags;
        this.videoInformation = videoInformation;
        this.mobile = mobile;
        this.watched = watched;
    }

    /**
     * Leaves object fields null, booleans false and watched at 0.
     */
    public VideoItem() {
    }


    /**
     * Reads id, filename, title, upload time, cloudId, subscriptionType, status, image, tags,
     * videoInformation, mobile, then watched. This is the same order writeToParcel uses.
     */
    public VideoItem(Parcel in) {
        id = in.readString();
        filename = in.readString();
        title = in.readString();
        long tmpUploadDateTime = in.readLong();
        // -1 is the marker for a null date. A Date whose time is exactly -1 ms therefore also
        // comes back as null.
        uploadDateTime = tmpUploadDateTime == -1 ? null : new Date(tmpUploadDateTime);
        cloudId = in.readString();
        subscriptionType = in.readString();
        status = in.readByte() != 0;
        image = in.readString();
        // null when a null tag list was written.
        tags = in.createTypedArrayList(Tag.CREATOR);
        // Returns null when writeParcelable was given null. Otherwise it loads the written class
        // with VideoInformation's class loader.
        videoInformation = in.readParcelable(VideoInformation.class.getClassLoader());
        mobile = in.readByte() != 0;
        watched = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the unique, cloud based id of the video.
     *
     * @return Cloud id
     */
    public String getCloudId() {
        return cloudId;
    }

    /**
     * Gets the filename of the video.
     *
     * @return Filename
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Gets the id of a video.
     *
     * @return Id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the image of a video.
     *
     * @return Url pointing to an image
     */
    public String getImage() {
        return image;
    }

    /**
     * Gets the subscription type of the video.
     *
     * @return Subscription type
     */
    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * Gets the list of associated tags of the video.
     *
     * @return List of associated tags
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Gets the title of the video.
     *
     * @return Title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the date when the video has been published.
     *
     * @return Published date / upload date
     */
    public Date getUploadDateTime() {
        return uploadDateTime;
    }

    /**
     * Gets additional video information.
     *
     * @return Video information object
     */
    public VideoInformation getVideoInformation() {
        return videoInformation;
    }

    /**
     * Gets the watched number of the video.
     *
     * @return Watched number
     */
    public int getWatched() {
        return watched;
    }

    /**
     * Returns whether the video is an mobile or not.
     *
     * @return True, if mobile, false otherwise
     */
    public boolean isMobile() {
        return mobile;
    }

    /**
     * Returns the video status.
     *
     * @return The video status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Sets the cloud id.
     *
     * @param cloudId The cloud id
     */
    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    /**
     * Sets the filename.
     *
     * @param filename The filename
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Sets the image url.
     *
     * @param image The image url
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Sets the mobile state.
     *
     * @param mobile The mobile state
     */
    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    /**
     * Sets the state.
     *
     * @param state The state
     */
    public void setStatus(boolean state) {
        this.status = state;
    }

    /**
     * Sets the subscription type.
     *
     * @param type The subscription type
     */
    public void setSubscriptionType(String type) {
        this.subscriptionType = type;
    }

    /**
     * Sets a list with all tags.
     *
     * @param tags A list with tags
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Sets the title.
     *
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets published date / upload date.
     *
     * @param uploadDateTime The published date / upload date
     */
    public void setUploadDateTime(Date uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    /**
     * Sets the video information object.
     *
     * @param videoInformation The video information object
     */
    public void setVideoInformation(VideoInformation videoInformation) {
        this.videoInformation = videoInformation;
    }

    /**
     * Sets the watched number.
     *
     * @param watched The watched number
     */
    public void setWatched(int watched) {
        this.watched = watched;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(filename);
        dest.writeString(title);
        // A null date becomes -1. A date with getTime() of 1500000000000 is written as that same
        // long.
        dest.writeLong(uploadDateTime != null ? uploadDateTime.getTime() : -1L);
        dest.writeString(cloudId);
        dest.writeString(subscriptionType);
        // Booleans take one byte each, 1 or 0, which the constructor reads as non-zero for true.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(image);
        dest.writeTypedList(tags);
        // Writes the class name before the content and accepts null. This matches readParcelable
        // in the constructor.
        dest.writeParcelable(videoInformation, flags);
        dest.writeByte((byte) (mobile ? 1 : 0));
        dest.writeInt(watched);
    }
}
