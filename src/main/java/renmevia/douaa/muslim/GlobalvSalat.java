/*
 * Holds app-wide state that every activity reaches by casting getApplicationContext() to this
 * class, so values outlive a single screen. The info screens use the Num counter to space out
 * interstitial ads across back-presses, and the NumS 0/1 flag to pick the sound icon. adRequest
 * builds the requests used by every banner and interstitial load.
 */
package renmevia.douaa.muslim;

import android.app.Application;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class GlobalvSalat extends Application {
	
	/**
	 * Back-press counter shared by the info screens; with the shown callers it starts at 0 and
	 * stays in 0..2.
	 */
	private int Num = 0;
	/**
	 * Sound flag; callers only flip it between 0 and 1, and any other value leaves the sound icon
	 * unchanged.
	 */
	private int NumS = 0;
	private int NumPla = 1;
	private int NumREP = 0;

	public int getNum() {
		return Num;
	}
	
	public void setNum(int num) {
        this.Num = num;
    }
	public int getNumS() {
		return NumS;
	}
	
	public void setNumS(int numS) {
        this.NumS = numS;
    }
	
	
	public int getNumPla() {
		return NumPla;
	}
	
	public void setNumPla(int numPla) {
        this.NumPla = numPla;
    }
	
	public int getNumREP() {
		return NumREP;
	}
	
	public void setNumREP(int numREP) {
        this.NumREP = numREP;
    }

	/**
	 * A new ad request for every screen. It asks for non-personalized ads ("npa") while the
	 * stored consent status is NON_PERSONALIZED.
	 */
	public AdRequest adRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		if (ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
			Bundle extras = new Bundle();
			extras.putString("npa", "1");
			builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
		}
		return builder.build();
	}

}
