/*
 * Holds one graphic as three image URLs sized for desktop, tablet and mobile, plus an activity
 * flag and a publish date, all kept as plain strings, and lets it travel through an Android
 * Parcel. The CREATOR rebuilds an instance through the Parcel constructor, which reads the five
 * strings in exactly the order writeToParcel writes them.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public class ActionGraphic implements Parcelable{
    // Android finds this field by name when unparceling, so it must stay public, static and named
    // CREATOR.
    public static final Parcelable.Creator<ActionGraphic> CREATOR = new Parcelable.Creator<ActionGraphic>() {
        public ActionGraphic createFromParcel(Parcel in) {
            return new ActionGraphic(in);
        }

        public ActionGraphic[] newArray(int size) {
            return new ActionGraphic[size];
        }
    };
    private String desktopImageUrl;
    private String tabletImageUrl;
    private String mobileImageUrl;
    // Kept as text rather than a boolean; nothing in this class interprets its value.
    private String active;
    private String publishDate;

    public ActionGraphic() {
    }

    // Reads the fields by position, so adding, removing or reordering one here without the same
    // change in writeToParcel shifts every later value into the wrong field.
    public ActionGraphic(Parcel in) {
        desktopImageUrl = in.readString();
        tabletImageUrl = in.readString();
        mobileImageUrl = in.readString();
        active = in.readString();
        publishDate = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(desktopImageUrl);
        out.writeString(tabletImageUrl);
        out.writeString(mobileImageUrl);
        out.writeString(active);
        out.writeString(publishDate);
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDesktopImageUrl() {
        return desktopImageUrl;
    }

    public void setDesktopImageUrl(String desktopImageUrl) {
        this.desktopImageUrl = desktopImageUrl;
    }

    public String getMobileImageUrl() {
        return mobileImageUrl;
    }

    public void setMobileImageUrl(String mobileImageUrl) {
        this.mobileImageUrl = mobileImageUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTabletImageUrl() {
        return tabletImageUrl;
    }

    public void setTabletImageUrl(String tabletImageUrl) {
        this.tabletImageUrl = tabletImageUrl;
    }
}
