// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItem {
    private final String file;
    private List<AdBreak> adSchedule = new ArrayList<>();

    public PlaylistItem(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public List<AdBreak> getAdSchedule() {
        return adSchedule;
    }

    public void setAdSchedule(List<AdBreak> adSchedule) {
        this.adSchedule = adSchedule;
    }
}
