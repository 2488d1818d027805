// Stand-in for the JW Player SDK (a video player engine, not rebuilt; not served by any registry): only the members this app calls.
package com.longtailvideo.jwplayer;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A framework Fragment (the app finds it through Activity.getFragmentManager()) holding one player view. */
public class JWPlayerFragment extends Fragment {
    private JWPlayerView player;

    public JWPlayerView getPlayer() {
        if (player == null) player = new JWPlayerView(getActivity());
        return player;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return getPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player = null;
    }
}
