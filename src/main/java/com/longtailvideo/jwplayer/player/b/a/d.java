/*
 * Implements the contract with a TextureView that listens to its own SurfaceTexture events. a()
 * lazily wraps the current SurfaceTexture in a Surface and caches it. Availability calls the
 * callback's a(). Destruction calls its b(), then releases and clears the cached Surface, so the
 * next a() builds a fresh one.
 */
package com.longtailvideo.jwplayer.player.b.a;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

final class d extends TextureView implements TextureView.SurfaceTextureListener, a  {
	
	@Nullable
	private com.longtailvideo.jwplayer.player.b.c b;
	private Surface a;
	
	public d(Context context) {
		super(context);
		setSurfaceTextureListener(this);
	}
	
	@Override
	public View b() {
		return this;
	}
	
	@Override
	public synchronized Surface a() {
		if (a == null)
		{
			a = new Surface(getSurfaceTexture());
		}
		return a;
	}
	
	@Override
	public void a(@Nullable com.longtailvideo.jwplayer.player.b.c callback) {
		this.b = callback;
	}
	
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		com.longtailvideo.jwplayer.player.b.c callback = b;
		if (callback != null){
			callback.a();
		}
	}
	
	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

	}
	
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		com.longtailvideo.jwplayer.player.b.c callback = b;
		if (callback != null){
			callback.b();
		}
		// Takes the same lock as the synchronized a(), so the cached Surface is never released
		// while another thread is creating or returning it.
		synchronized (this) {
			if (a != null) {
				a.release();
				a = null;
			}
		}
    	// Returning true lets the TextureView release the SurfaceTexture itself.
    	return true;
	}
    
	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		
	}
	
}
