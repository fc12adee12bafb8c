/*
 * Shows a text page with a banner ad, an interstitial ad, a back button and a sound button. Each
 * exit attempt, by back key or back button, raises a counter kept in GlobalvSalat, so presses on
 * other screens count too. On the second attempt, if the interstitial has loaded, the ad is shown,
 * the counter returns to 0 and the page finishes once the ad is closed; otherwise the page
 * finishes at once. The sound button flips a shared 0/1 flag, and EtaSound repaints the icon from
 * it on create and restart.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Text page with a back button and a sound toggle, using the same shared exit counter as
 * RenmeviaInfo.
 */
public class InfoPageRenmevia extends Activity implements View.OnClickListener {

	private InterstitialAd Interstitial;
	private AdView AlphaAdView;
	ImageView backbutton = null;
	private long mLastClickTime = 0;
	private AudioManager audio;
	/**
	 * Local copy of the shared counter, read once in onCreate; every change is written back
	 * through setNum so other screens see it.
	 */
	private int exitCount;
	GlobalvSalat globalvSalat;
	ImageView SoundBtn = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.renmevia_info_txt);

		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		globalvSalat = (GlobalvSalat) getApplicationContext();
		exitCount = globalvSalat.getNum();

		// AdMob initialise

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(
					InitializationStatus initializationStatus) {
			}
		});

		AlphaAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest alphaRequest = globalvSalat.adRequest();
		// Start loading the ad in the background.
		AlphaAdView.loadAd(alphaRequest);

		// A failed banner load starts a new load with a fresh request, with no delay and no limit
		// on tries.
		AlphaAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {

				AdRequest request = globalvSalat.adRequest();
				AlphaAdView.loadAd(request);
			}
		});

		Interstitial = new InterstitialAd(this);
		Interstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		Interstitial.loadAd(globalvSalat.adRequest());

		// Keeps retrying the interstitial until it loads; this listener is replaced when the ad is
		// shown.
		Interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Interstitial.loadAd(globalvSalat.adRequest());
			}
		});

		backbutton = (ImageView) findViewById(R.id.BACK);
		backbutton.setOnClickListener(this);

		SoundBtn = (ImageView) findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		EtaSound();

	}

	/**
	 * Maps NumS 0 to sound1 and 1 to sound2; any other value keeps the current image.
	 */
	public void EtaSound() {

		if (globalvSalat.getNumS() == 0) {
			SoundBtn.setImageResource(R.drawable.sound1);
		}
		if (globalvSalat.getNumS() == 1) {
			SoundBtn.setImageResource(R.drawable.sound2);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Repaints on return so a toggle made on another screen shows here.
		EtaSound();
	}

	public void exitByBackKey() {

		this.finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
			// Returning true consumes the key after adjusting the music stream, so no other volume
			// change happens.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;

		case KeyEvent.KEYCODE_BACK:

			// Example: shared counter 1, press gives 2; if the ad is loaded it shows and the
			// counter resets to 0, if not the count stays 2 and the page simply finishes, so the
			// next exit on any screen tries the ad again.
			if (exitCount < 2) {
				exitCount = exitCount + 1;
				globalvSalat.setNum(exitCount);

			}

			if (Interstitial.isLoaded() && (exitCount == 2)) {
				Interstitial.show();

				exitCount = 0;
				globalvSalat.setNum(exitCount);

				// Finishing waits for the user to close the ad.
				Interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						exitByBackKey();
					}
				});

			} else {
				exitByBackKey();
			}

		default:
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		// Taps within 1000 ms of the last accepted tap are dropped, so a double tap cannot count
		// two exits.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		switch (v.getId()) {

		// Same exit counting as the back key.
		case R.id.BACK:
			if (exitCount < 2) {
				exitCount = exitCount + 1;
				globalvSalat.setNum(exitCount);
			}

			if (Interstitial.isLoaded() && (exitCount == 2)) {
				Interstitial.show();

				exitCount = 0;
				globalvSalat.setNum(exitCount);

				Interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						exitByBackKey();
					}
				});

			} else {
				exitByBackKey();
			}

			break;

		case R.id.SOUND:

			// Flips the shared flag and the icon together, so EtaSound on other screens agrees.
			if (globalvSalat.getNumS() == 0) {
				SoundBtn.setImageResource(R.drawable.sound2);

				globalvSalat.setNumS(1);

			} else if (globalvSalat.getNumS() == 1) {
				SoundBtn.setImageResource(R.drawable.sound1);
				globalvSalat.setNumS(0);
			}

			break;

		default:
			break;
		}

	}

}
