/*
 * Represents one news entry, filled by Gson from JSON (two fields come from differently named
 * keys) and passed between Android components as a Parcelable. Besides its content, it carries
 * per-item state for ad slots and loading: a native ad, an ad view, an ad request,
 * loaded/loading/failed flags and an error marker. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. The fields stage2, stage3, vastUrl, webView,
 * unifiedNativeAd, publisherAdView and adRequest are not written to the parcel, so a recreated
 * copy holds their defaults.
 */
package velvorio.ms.werder_app_android.data.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.SerializedName;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.gallery.GalleryItem;
import velvorio.ms.werder_app_android.data.news.VideoProvider.Provider;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.tag.Tag;

public class News implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an entry through the Parcel constructor. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    private String id;
    private String parent_id;
    private String author;
    private String hasGallery;
    private String hasVideo;
    private int isMobile;
    private String imgURL;
    private String imgLink;
    private String newsURL;
    private String newsUrlMobile;
    /**
     * Gson fills this from the JSON key "videoStreamUrlHls" rather than from the field name.
     */
    @SerializedName("videoStreamUrlHls")
    private String videoURL;
    private Provider provider;
    private String iframeIdentifier;
    private ArrayList<SocialItem> feedData;
    private String feedItemUrl;
    private List<Tag> tags;
    private ArrayList<GalleryItem> gallery;
    private int stage;
    private int stage2;
    private int stage3;
    private int type;
    private String subscriptionType;
    private String title;
    private String subtitle;

    private String text;
    private String imgDescription;
    private Date date;

    /**
     * Being transient, Gson skips this field, and it is never parcelled. The weak reference does
     * not keep the WebView from being garbage collected, so get() may return null.
     */
    public transient WeakReference<WebView> webView;
    /**
     * Gson reads this from the JSON key "videoVastXml". It is not written to the parcel.
     */
    @SerializedName("videoVastXml")
    private String vastUrl;
    /**
     * Gson ignores both transient ad objects, and they are not parcelled, so they exist only on
     * the instance they were set on.
     */
    private transient NativeAd unifiedNativeAd;
    private transient AdManagerAdView publisherAdView;
    /**
     * This field is not transient, but writeToParcel still omits it.
     */
    private AdManagerAdRequest adRequest;

    //var used for holding states
    private boolean isErrorNews;
    /**
     * These flags are stored as single bytes at the end of the parcel (1 for true, 0 for false)
     * and are read back in the same order.
     */
    private boolean adLoaded;
    private boolean isLoading;
    private boolean adFailed;

    public News() {
    }

    /**
     * This constructor leaves provider, iframeIdentifier, feedData, feedItemUrl, stage2, stage3,
     * vastUrl and all ad state at their defaults. The lists are kept by reference.
     */
    public News(String id, String parent_id, String author, String hasGallery, String hasVideo, int isMobile, String imgURL, String imgLink, String newsURL, String newsUrlMobile, String videoURL, List<Tag> tags, ArrayList<GalleryItem> gallery, int stage, int type, String subscriptionType, String title, String subtitle, String text, String imgDescription, Date date) {
        this.id = id;
        this.parent_id = parent_id;
        this.author = author;
        this.hasGallery = hasGallery;
        this.hasVideo = hasVideo;
        this.isMobile = isMobile;
        this.imgURL = imgURL;
        this.imgLink = imgLink;
        this.newsURL = newsURL;
        this.newsUrlMobile = newsUrlMobile;
        this.videoURL = videoURL;
        this.tags = tags;
        this.gallery = gallery;
        this.stage = stage;
        this.type = type;
        this.subscriptionType = subscriptionType;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.imgDescription = imgDescription;
        this.date = date;
    }

    /**
     * Stores the numeric id of the enum value as the type. A null type throws
     * NullPointerException. Every other field stays at its default.
     */
    public News(String parent_id, String id, String title, NewsDetailType type) {
        this.parent_id = parent_id;
        this.id = id;
        this.title = title;
        this.type = type.getId();
    }

    /**
     * The reads must mirror writeToParcel step by step, because a Parcel has no field names and a
     * shifted read would misassign every later value. Typed lists that were written as null come
     * back as null.
     */
    public News(Parcel in) {
        this.id = in.readString();
        this.parent_id = in.readString();
        this.author = in.readString();
        this.hasGallery = in.readString();
        this.hasVideo = in.readString();
        this.isMobile = in.readInt();
        this.imgURL = in.readString();
        this.imgLink = in.readString();
        this.newsURL = in.readString();
        this.newsUrlMobile = in.readString();
        this.videoURL = in.readString();
        // writeParcelable stores the class name, so a class loader is needed here to instantiate
        // the Provider.
        this.provider = in.readParcelable(Provider.class.getClassLoader());
        this.iframeIdentifier = in.readString();
        this.feedData = in.createTypedArrayList(SocialItem.CREATOR);
        this.feedItemUrl = in.readString();
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        this.gallery = in.createTypedArrayList(GalleryItem.CREATOR);
        this.stage = in.readInt();
        this.type = in.readInt();
        this.subscriptionType = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.text = in.readString();
        this.imgDescription = in.readString();
        // The value -1 stands for a null date. For example, 0 becomes the epoch Date, and -1
        // becomes null.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.isErrorNews = in.readByte() != 0;
        this.adLoaded = in.readByte() != 0;
        this.isLoading = in.readByte() != 0;
        this.adFailed = in.readByte() != 0;
    }

    public static Creator<News> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AdManagerAdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * Returns the same field as getPublisherAdView.
     */
    public AdManagerAdView getAdView() {
        return publisherAdView;
    }

    public String getAuthor() {
        return author;
    }

    public Date getDate() {
        return date;
    }

    public ArrayList<SocialItem> getFeedData() {
        return feedData;
    }

    public String getFeedItemUrl() {
        return feedItemUrl;
    }

    public ArrayList<GalleryItem> getGallery() {
        return gallery;
    }

    public String getHasGallery() {
        return hasGallery;
    }

    public String getHasVideo() {
        return hasVideo;
    }

    public String getId() {
        return id;
    }

    public String getIframeIdentifier() {
        return iframeIdentifier;
    }

    public String getImgDescription() {
        return imgDescription;
    }

    public String getImgLink() {
        return imgLink;
    }

    public String getImgURL() {
        return imgURL;
    }

    public int getIsMobile() {
        return isMobile;
    }

    public String getNewsURL() {
        return newsURL;
    }

    public String getNewsUrlMobile() {
        return newsUrlMobile;
    }

    public String getParent_id() {
        return parent_id;
    }

    public Provider getProvider() {
        return provider;
    }

    public AdManagerAdView getPublisherAdView() {
        return publisherAdView;
    }

    /**
     * Returns the first feed item, or null when feedData is null or empty.
     */
    public SocialItem getSocialItem() {
        if (feedData != null && feedData.size() > 0) {
            return feedData.get(0);
        } else {
            return null;
        }
    }

    public int getStage() {
        return stage;
    }

    public int getStage2() {
        return stage2;
    }

    public int getStage3() {
        return stage3;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null until setUnifiedNativeAd is called, and always null on a copy rebuilt from a
     * parcel.
     */
    @Nullable
    public NativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public String getVastUrl() {
        return vastUrl;
    }

    public String getVideoURL() {
        return videoURL;
    }

    /**
     * Returns false only when text contains both "iframe" and "youtube". For example, "<iframe
     * src=youtube…>" gives false, "<iframe src=vimeo…>" gives true, and a null text gives true.
     */
    public boolean hasValidContent() {
        return text == null || !text.contains("iframe") || !text.contains("youtube");
    }

    public boolean isAdFailed() {
        return adFailed;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean isErrorNews() {
        return isErrorNews;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAdFailed(boolean adFailed) {
        this.adFailed = adFailed;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public void setAdRequest(AdManagerAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /**
     * Writes the same field as setPublisherAdView.
     */
    public void setAdView(AdManagerAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setErrorNews(boolean errorNews) {
        isErrorNews = errorNews;
    }

    public void setFeedData(ArrayList<SocialItem> feedData) {
        this.feedData = feedData;
    }

    public void setFeedItemUrl(String feedItemUrl) {
        this.feedItemUrl = feedItemUrl;
    }

    public void setGallery(ArrayList<GalleryItem> gallery) {
        this.gallery = gallery;
    }

    public void setHasGallery(String hasGallery) {
        this.hasGallery = hasGallery;
    }

    public void setHasVideo(String hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgDescription(String imgDescription) {
        this.imgDescription = imgDescription;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    /**
     * Same effect as setAdLoaded.
     */
    public void setIsAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    /**
     * Same effect as setErrorNews.
     */
    public void setIsErrorNews(boolean errorNews) {
        isErrorNews = errorNews;
    }

    public void setIsMobile(int isMobile) {
        this.isMobile = isMobile;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setNewsURL(String newsURL) {
        this.newsURL = newsURL;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPublisherAdView(AdManagerAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStage2(int stage2) {
        this.stage2 = stage2;
    }

    public void setStage3(int stage3) {
        this.stage3 = stage3;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnifiedNativeAd(@NonNull NativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back identically. A
     * null typed list is written as a marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parent_id);
        dest.writeString(this.author);
        dest.writeString(this.hasGallery);
        dest.writeString(this.hasVideo);
        dest.writeInt(this.isMobile);
        dest.writeString(this.imgURL);
        dest.writeString(this.imgLink);
        dest.writeString(this.newsURL);
        dest.writeString(this.newsUrlMobile);
        dest.writeString(this.videoURL);
        dest.writeParcelable(this.provider, flags);
        dest.writeString(this.iframeIdentifier);
        dest.writeTypedList(this.feedData);
        dest.writeString(this.feedItemUrl);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.gallery);
        dest.writeInt(this.stage);
        dest.writeInt(this.type);
        dest.writeString(this.subscriptionType);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.text);
        dest.writeString(this.imgDescription);
        // A null date is written as -1, which the Parcel constructor maps back to null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeByte(this.isErrorNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adLoaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adFailed ? (byte) 1 : (byte) 0);
    }
}
