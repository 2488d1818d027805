// Stand-in for Google Mobile Ads (ads are not rebuilt): only the members this app calls.
package com.google.android.gms.ads.nativead;

/** No native ad is ever loaded; the type only types the app's field. */
public abstract class NativeAd {
}
