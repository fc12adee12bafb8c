// Stand-in for the Google Mobile Ads SDK's AdListener (stubs/): no ad service is reached here.
package com.google.android.gms.ads;

/** Ad events; the screens override the ones they need. */
public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
