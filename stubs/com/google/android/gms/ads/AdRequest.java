// Stand-in for the Google Mobile Ads SDK, which this project does not have: no ad server is reached.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            // Always an empty request.
            return new AdRequest();
        }
    }
}
