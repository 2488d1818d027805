/*
 * Implements that contract with a SurfaceView that registers itself as its own holder's callback
 * in the constructor. It returns itself as the View and the holder's current Surface. When the
 * surface is created it calls the stored callback's a(), and when it is destroyed it calls the
 * callback's b(). Size changes and redraw requests are ignored.
 */
package com.longtailvideo.jwplayer.player.b.a;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;

final class c extends SurfaceView implements android.view.SurfaceHolder.Callback2, a  {
	
	@Nullable
	private com.longtailvideo.jwplayer.player.b.c a;
	
	public c(Context context) {
		super(context);
		getHolder().addCallback(this);
	}
	
	@Override
	public View b() {
		return this;
	}
	
	@Override
	public Surface a() {
		return getHolder().getSurface();
	}
	
	@Override
	public void a(@Nullable com.longtailvideo.jwplayer.player.b.c callback) {
		this.a = callback;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The field is read once into a local, so a setter call between the null check and the
		// call cannot turn it null.
		com.longtailvideo.jwplayer.player.b.c callback = a;
		if (callback != null){
			callback.a();
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		com.longtailvideo.jwplayer.player.b.c callback = a;
		if (callback != null){
			callback.b();
		}
	}
	
	@Override
	public void surfaceRedrawNeeded(SurfaceHolder holder) {
		
	}
	
}
