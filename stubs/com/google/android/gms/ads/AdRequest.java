// Stand-in for the Google Mobile Ads SDK's AdRequest (stubs/): no ad service is reached here, so
// the extras that a request would carry go nowhere.
package com.google.android.gms.ads;

import android.os.Bundle;

/** A request for an ad; it carries nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
