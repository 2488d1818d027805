/*
 * Contract exposing a View, the Surface it provides, and a setter for a nullable callback.
 */
package com.longtailvideo.jwplayer.player.b.a;

import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;

public interface a {
	
	public View b();
	public Surface a();
	public void a(@Nullable com.longtailvideo.jwplayer.player.b.c callback);
	
}
