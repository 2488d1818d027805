// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer.player.b;

/** Told when a render surface becomes available (a) and when it is destroyed (b). */
public interface c {
    void a();

    void b();
}
