/*
 * Holds one social feed post as mutable strings, dates and a like count, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must write and read the same fields in the same order, with each Date carried as a long. The
 * network type stays a raw string and becomes a SocialType only when getType is called, so a bad
 * value fails there rather than on assignment.
 */
package velvorio.ms.werder_app_android.data.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class SocialItem implements Parcelable
{
    /**
     * Android calls this creator to rebuild items from a parcel; newArray only allocates an array
     * of the given size whose slots are all null.
     */
    public static final Creator<SocialItem> CREATOR = new Creator<SocialItem>()
    {
        @Override
        public SocialItem createFromParcel(Parcel parcel)
        {
            return new SocialItem(parcel);
        }

        @Override
        public SocialItem[] newArray(int size)
        {
            return new SocialItem[size];
        }
    };

    /**
     * Raw network name that getType matches against SocialType constants ignoring case, e.g.
     * "twitter" or "TWITTER" both give TWITTER.
     */
    private String type;
    private String accountTitle;
    private String twitterScreenName;
    private String facebookScreenName;
    private String googlePlusScreenName;
    private String accountId;
    private String category;
    private String id;
    private String title;
    private String text;
    private String mainImage;
    private String foreignSystemId;
    private String url;
    private Date created;
    private int likeCount;
    private Date lastUpdate;
    /**
     * Kept as a plain string; nothing in this class converts it to a MediaType.
     */
    private String mediaType;
    private Date eventDate;
    private String eventLocation;

    /**
     * Leaves every reference field null, the dates included, and likeCount at zero; values are
     * filled in through the setters.
     */
    public SocialItem()
    {
    }

    /**
     * Sets every field except eventDate and eventLocation, which stay null until their setters are
     * called.
     */
    public SocialItem(String type, String accountTitle, String twitterScreenName, String facebookScreenName,
                      String googlePlusScreenName, String accountId, String category, String id, String title,
                      String text, String mainImage, String foreignSystemId, String url, Date created, int likeCount,
                      Date lastUpdate, String mediaType)
    {
        this.type = type;
        this.accountTitle = accountTitle;
        this.twitterScreenName = twitterScreenName;
        this.facebookScreenName = facebookScreenName;
        this.googlePlusScreenName = googlePlusScreenName;
        this.accountId = accountId;
        this.category = category;
        this.id = id;
        this.title = title;
        this.text = text;
        this.mainImage = mainImage;
        this.foreignSystemId = foreignSystemId;
        this.url = url;
        this.created = created;
        this.likeCount = likeCount;
        this.lastUpdate = lastUpdate;
        this.mediaType = mediaType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * on one side must change on the other too, or every later value is read from the wrong slot.
     */
    public SocialItem(Parcel parcel)
    {
        this.type= parcel.readString();
        this.accountTitle = parcel.readString();
        this.twitterScreenName = parcel.readString();
        this.facebookScreenName = parcel.readString();
        this.googlePlusScreenName = parcel.readString();
        this.accountId = parcel.readString();
        this.category = parcel.readString();
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.mainImage = parcel.readString();
        this.foreignSystemId = parcel.readString();
        this.url = parcel.readString();
        long created = parcel.readLong();
        // -1 is the value writeToParcel writes for a null date, so it is mapped back to null here
        // rather than to a Date at that instant; any other long becomes epoch milliseconds.
        this.created = created == -1 ? null : new Date(created);
        this.likeCount = parcel.readInt();
        long lastUpdate = parcel.readLong();
        this.lastUpdate = lastUpdate == -1 ? null : new Date(lastUpdate);
        this.mediaType = parcel.readString();
        long eventDate = parcel.readLong();
        this.eventDate = eventDate == -1 ? null : new Date(eventDate);
        this.eventLocation = parcel.readString();
    }

    /**
     * Assigns the raw type string, just as setType does.
     */
    public void String(String type)
    {
        this.type = type;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    public String getAccountId()
    {
        return accountId;
    }

    public String getAccountTitle()
    {
        return accountTitle;
    }

    public String getCategory()
    {
        return category;
    }

    public Date getCreated()
    {
        return created;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getFacebookScreenName()
    {
        return facebookScreenName;
    }

    public String getForeignSystemId()
    {
        return foreignSystemId;
    }

    public String getGooglePlusScreenName()
    {
        return googlePlusScreenName;
    }

    public String getId()
    {
        return id;
    }

    public Date getLastUpdate()
    {
        return lastUpdate;
    }

    public int getLikeCount()
    {
        return likeCount;
    }

    public String getMainImage()
    {
        return mainImage;
    }

    public String getMediaType()
    {
        return mediaType;
    }

    public String getText()
    {
        return text;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTwitterScreenName()
    {
        return twitterScreenName;
    }

    /**
     * Uppercases with Locale.ROOT so the result does not depend on the device language, e.g.
     * "youtube" becomes "YOUTUBE" and then SocialType.YOUTUBE. valueOf throws
     * IllegalArgumentException for a string that names no constant, and a null type throws
     * NullPointerException.
     */
    public SocialType getType()
    {
        return SocialType.valueOf(type.toUpperCase(Locale.ROOT));
    }

    public String getUrl()
    {
        return url;
    }
    
    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setAccountTitle(String accountTitle)
    {
        this.accountTitle = accountTitle;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setCreated(Date created)
    {
        this.created = created;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public void setFacebookScreenName(String facebookScreenName)
    {
        this.facebookScreenName = facebookScreenName;
    }

    public void setForeignSystemId(String foreignSystemId)
    {
        this.foreignSystemId = foreignSystemId;
    }

    public void setGooglePlusScreenName(String googlePlusScreenName)
    {
        this.googlePlusScreenName = googlePlusScreenName;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLastUpdate(Date lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public void setLikeCount(int likeCount)
    {
        this.likeCount = likeCount;
    }

    public void setMainImage(String mainImage)
    {
        this.mainImage = mainImage;
    }

    public void setMediaType(String mediaType)
    {
        this.mediaType = mediaType;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTwitterScreenName(String twitterScreenName)
    {
        this.twitterScreenName = twitterScreenName;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * The flags argument is not used; the order of the writes below defines the parcel layout that
     * the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(this.type);
        parcel.writeString(this.accountTitle);
        parcel.writeString(this.twitterScreenName);
        parcel.writeString(this.facebookScreenName);
        parcel.writeString(this.googlePlusScreenName);
        parcel.writeString(this.accountId);
        parcel.writeString(this.category);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.mainImage);
        parcel.writeString(this.foreignSystemId);
        parcel.writeString(this.url);
        // A date is written as epoch milliseconds from getTime, and null is written as -1 so the
        // reader can restore it as null.
        parcel.writeLong(this.created == null ? -1 : this.created.getTime());
        parcel.writeInt(this.likeCount);
        parcel.writeLong(this.lastUpdate == null ? -1 : this.lastUpdate.getTime());
        parcel.writeString(this.mediaType);
        // The event fields come last, after mediaType, and are read back at the same positions.
        parcel.writeLong(this.eventDate == null ? -1 : this.eventDate.getTime());
        parcel.writeString(this.eventLocation);
    }
}
