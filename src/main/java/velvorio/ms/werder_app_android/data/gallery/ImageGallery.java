/*
 * Holds an image gallery (URL, title, tags, publish time, item list and primary item) and lets it
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * read and write fields in the same order. CREATOR is the entry point the platform uses to rebuild
 * instances.
 */
package velvorio.ms.werder_app_android.data.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.tag.Tag;

public class ImageGallery implements Parcelable {
    public static final Creator<ImageGallery> CREATOR = new Creator<ImageGallery>() {
        @Override
        public ImageGallery createFromParcel(Parcel in) {
            return new ImageGallery(in);
        }

        @Override
        public ImageGallery[] newArray(int size) {
            return new ImageGallery[size];
        }
    };
    private String galleryURL;
    private String title;
    private List<Tag> tags;
    private Date publishDateTime;
    private long publishDateTimestamp;
    private List<GalleryItem> images;
    private GalleryItem primaryImage;

    /**
     * The shorter constructors set only the fields they name; the rest stay null, or 0 for the
     * timestamp.
     */
    public ImageGallery() {
    }

    public ImageGallery(List<GalleryItem> images) {
        this.setImages(images);
    }

    public ImageGallery(String title, List<GalleryItem> images) {
        this.setTitle(title);
        this.setImages(images);
    }

    public ImageGallery(List<GalleryItem> images, GalleryItem primaryImage) {
        this.setImages(images);
        this.setPrimaryImage(primaryImage);
    }

    public ImageGallery(String galleryURL, String title, List<Tag> tags, Date publishDateTime, long publishDateTimestamp, List<GalleryItem> images, GalleryItem primaryImage) {
        this.galleryURL = galleryURL;
        this.title = title;
        this.tags = tags;
        this.publishDateTime = publishDateTime;
        this.publishDateTimestamp = publishDateTimestamp;
        this.images = images;
        this.primaryImage = primaryImage;
    }

    public ImageGallery(Parcel in) {
        this.galleryURL = in.readString();
        this.title = in.readString();
        // Lists are rebuilt as new ArrayLists; a list written as null comes back as null.
        this.tags = in.createTypedArrayList(Tag.CREATOR);

        // The date travels as epoch milliseconds, with -1 standing for null to match
        // writeToParcel; any other value is restored as a new Date with that time.
        long date = in.readLong();
        this.publishDateTime = (date == -1) ? null : new Date(date);
        this.publishDateTimestamp = in.readLong();
        this.images = in.createTypedArrayList(GalleryItem.CREATOR);
        // The nested GalleryItem needs a class loader to be unmarshalled, and GalleryItem's own
        // loader is used.
        this.primaryImage = in.readParcelable(GalleryItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getGalleryURL() {
        return galleryURL;
    }

    public List<GalleryItem> getImages() {
        return images;
    }

    public GalleryItem getPrimaryImage() {
        return primaryImage;
    }

    public Date getPublishDateTime() {
        return publishDateTime;
    }

    public long getPublishDateTimestamp() {
        return publishDateTimestamp;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setGalleryURL(String galleryURL) {
        this.galleryURL = galleryURL;
    }

    public void setImages(List<GalleryItem> images) {
        this.images = images;
    }

    public void setPrimaryImage(GalleryItem primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPublishDateTime(Date publishDateTime) {
        this.publishDateTime = publishDateTime;
    }

    public void setPublishDateTimestamp(long publishDateTimestamp) {
        this.publishDateTimestamp = publishDateTimestamp;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is galleryURL, title, tags, date, timestamp, images, primaryImage. It
        // must stay identical to the Parcel constructor, because Parcel data carries no field
        // names.
        dest.writeString(this.galleryURL);
        dest.writeString(this.title);
        dest.writeTypedList(this.tags);
        dest.writeLong(this.publishDateTime != null ? this.publishDateTime.getTime() : -1L);
        dest.writeLong(this.publishDateTimestamp);
        dest.writeTypedList(this.images);
        // primaryImage is written together with its class name, so a null value is also allowed
        // and reads back as null.
        dest.writeParcelable(this.primaryImage, 0);
    }
}
