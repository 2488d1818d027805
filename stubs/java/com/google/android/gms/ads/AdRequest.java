// Stand-in for Google Mobile Ads (ads are not rebuilt): only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
