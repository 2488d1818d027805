// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer.media.ads;

/** An ad to play at an offset ("pre", "post" or a time); the stand-in player plays no ads. */
public class AdBreak {
    private final String tag;
    private final String offset;

    private AdBreak(String tag, String offset) {
        this.tag = tag;
        this.offset = offset;
    }

    public String getTag() {
        return tag;
    }

    public String getOffset() {
        return offset;
    }

    public static class Builder {
        private String tag;
        private String offset = "pre";

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(tag, offset);
        }
    }
}
