// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {
    private Boolean autostart = false;

    public Boolean getAutostart() {
        return autostart;
    }

    public void setAutostart(Boolean autostart) {
        this.autostart = autostart;
    }
}
