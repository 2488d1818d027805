// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.widget.TextView;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

/** Plays nothing: shows the loaded item (its file and scheduled ads) and whether it is playing. */
public class JWPlayerView extends TextView {
    private PlayerConfig config = new PlayerConfig();
    private PlaylistItem item;
    private boolean playing;

    public JWPlayerView(Context context) {
        super(context);
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setup(PlayerConfig config) {
        this.config = config;
    }

    public void load(PlaylistItem item) {
        this.item = item;
        playing = false;
        if (Boolean.TRUE.equals(config.getAutostart())) play();
        else show();
    }

    public void play() {
        if (item == null) return;
        playing = true;
        show();
    }

    private void show() {
        StringBuilder s = new StringBuilder(playing ? "Playing: " : "Loaded: ").append(item.getFile());
        for (AdBreak ad : item.getAdSchedule()) s.append("\nAd (").append(ad.getOffset()).append("): ").append(ad.getTag());
        setText(s);
    }
}
