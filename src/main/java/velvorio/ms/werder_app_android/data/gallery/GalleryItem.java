/*
 * Holds one gallery image and carries it between components as a Parcelable. The CREATOR delegates
 * to the Parcel constructor, which reads the four strings in writeToParcel's order.
 */
package velvorio.ms.werder_app_android.data.gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a gallery: its path (below the image base URL), title and description.
 * tx_skeleton_top is "1" for the image that a gallery opens on.
 */
public class GalleryItem implements Parcelable {

    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };

    private String imgURL;
    private String title;
    private String description;
    private String tx_skeleton_top;

    /**
     * Sets only the path and title. description and tx_skeleton_top stay null, are written as null
     * by writeToParcel, and come back as null.
     */
    public GalleryItem(String src, String title) {
        this.imgURL = src;
        this.title = title;
    }

    /**
     * Reads in writeToParcel's order: imgURL, title, description, tx_skeleton_top.
     */
    public GalleryItem(Parcel in) {
        imgURL = in.readString();
        title = in.readString();
        description = in.readString();
        tx_skeleton_top = in.readString();
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTx_skeleton_top() {
        return tx_skeleton_top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Changing one side alone swaps fields, for
        // example a title arriving as the image path.
        dest.writeString(imgURL);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(tx_skeleton_top);
    }
}
