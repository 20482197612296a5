// Stand-in for Google Mobile Ads' AdRequest (an ad service not served here): a request that carries
// nothing, since the stand-in ads never fill.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
