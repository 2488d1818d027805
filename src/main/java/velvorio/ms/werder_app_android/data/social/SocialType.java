package velvorio.ms.werder_app_android.data.social;

/**
 * SocialItem.getType matches against these constant names after uppercasing.
 */
public enum SocialType
{
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    YOUTUBE("youtube");

    private SocialType(String type)
    {
        this.type = type;
    }

    public String getTypeValue()
    {
        return type;
    }

    private String type;
}
