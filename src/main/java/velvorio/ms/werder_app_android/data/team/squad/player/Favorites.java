/*
 * Stores three strings (a name, an image address and a shop address) and parcels them for passing
 * between Android components. The Parcel constructor reads the strings in the same name, image,
 * shop order that writeToParcel writes them, so the two must change together.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class Favorites implements Parcelable {
    private String name;
    private String imgURL;
    private String shopURL;




    /**
     * There is no no-argument constructor, so each instance starts with all three values supplied,
     * though any of them may be null.
     */
    public  Favorites(String name, String imgURL, String shopURL){
        this.name = name;
        this.imgURL = imgURL;
        this.shopURL = shopURL;
    }


    public Favorites(Parcel in) {
        this.name = in.readString();
        this.imgURL = in.readString();
        this.shopURL = in.readString();
    }

    public static final Creator<Favorites> CREATOR = new Creator<Favorites>() {
        @Override
        public Favorites createFromParcel(Parcel in) {
            return new Favorites(in);
        }

        @Override
        public Favorites[] newArray(int size) {
            return new Favorites[size];
        }
    };

    public String getImgURL() {
        return imgURL;
    }

    public String getName() {
        return name;
    }

    public String getShopURL() {
        return shopURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopURL(String shopURL) {
        this.shopURL = shopURL;
    }


    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.imgURL);
        dest.writeString(this.shopURL);
    }
}
