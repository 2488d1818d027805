/*
 * Enumerates the kinds of social post content, each paired with the lowercase string that
 * getTypeValue returns.
 */
package velvorio.ms.werder_app_android.data.social;

public enum MediaType
{
    PHOTO("photo"),
    VIDEO("video"),
    EVENT("event"),
    STATUS("status"),
    LINK("link");

    private MediaType(String type)
    {
        this.type = type;
    }

    public String getTypeValue()
    {
        return type;
    }

    private String type;
}
