package velvorio.ms.werder_app_android.data.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class contains additional information about a video.
 */
public class VideoInformation implements Parcelable {

    public static final Creator<VideoInformation> CREATOR = new Creator<VideoInformation>() {
        @Override
        public VideoInformation createFromParcel(Parcel in) {
            return new VideoInformation(in);
        }

        @Override
        public VideoInformation[] newArray(int size) {
            return new VideoInformation[size];
        }
    };
    private String detailPage;
    private List<String> images;
    /**
     * Gson fills this field from the JSON key "urlHls". Renaming the field leaves the mapping
     * intact, but changing the annotation does not.
     */
    @SerializedName("urlHls")
    private String url;

    public VideoInformation(String url, String detailPage, List<String> images) {
        this.url = url;
        this.detailPage = detailPage;
        this.images = images;
    }

    /**
     * Reads url, detailPage, then images, the same order writeToParcel writes them.
     */
    public VideoInformation(Parcel in) {
        url = in.readString();
        detailPage = in.readString();
        // Returns null if a null list was written, so images may be null after unparceling.
        images = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the detail page of the video if provided.
     *
     * @return Detail page url or null if not available
     */
    public String getDetailPage() {
        return detailPage;
    }

    /**
     * Gets the list of image urls of the video.
     *
     * @return List containing found urls
     */
    public List<String> getImages() {
        // Returns the stored list itself, not a copy.
        return images;
    }

    /**
     * Gets the hls url of the video if provided.
     *
     * @return Url to video or null if not available
     */
    public String getUrl() {
        return url;
    }

    public void setDetailPage(String detailPage) {
        this.detailPage = detailPage;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(detailPage);
        dest.writeStringList(images);
    }
}
