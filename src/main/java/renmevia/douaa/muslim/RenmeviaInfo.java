/*
 * Menu screen with three info buttons, a back button and a sound button, sharing ad, exit and
 * sound logic with InfoPageRenmevia. INFO1 and INFO3 both open InfoPageRenmevia, and INFO2 opens
 * this app's store listing. Exit attempts raise a counter kept in GlobalvSalat; on the second
 * attempt a loaded interstitial is shown, the counter returns to 0 and the screen finishes once
 * the ad is closed, otherwise it finishes at once. Volume keys adjust the music stream, and clicks
 * are throttled to one per second.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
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

public class RenmeviaInfo extends Activity implements View.OnClickListener {

	private InterstitialAd Interstitial;
	private AdView AlphaAdView;
	ImageView info1Btn = null;
	ImageView info2Btn = null;
	ImageView info3Btn = null;
	ImageView backbutton = null;
	private long mLastClickTime = 0;
	private AudioManager audio;
	/**
	 * Copy of the shared counter taken in onCreate; each change is written back through setNum.
	 */
	private int exitCount;
	GlobalvSalat globalvSalat;
	ImageView SoundBtn = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		globalvSalat = (GlobalvSalat) getApplicationContext();
		// The counter is read here, so exits counted on other screens before this one opened are
		// included.
		exitCount = globalvSalat.getNum();

		// Must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.renmevia_info);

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

		// A failed banner load retries at once with a fresh request, without limit.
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

		// Retries the interstitial until it loads, so isLoaded can become true before the second
		// exit.
		Interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Interstitial.loadAd(globalvSalat.adRequest());
			}
		});

		info1Btn = (ImageView) findViewById(R.id.INFO1);
		info2Btn = (ImageView) findViewById(R.id.INFO2);
		info3Btn = (ImageView) findViewById(R.id.INFO3);
		backbutton = (ImageView) findViewById(R.id.BACK);

		info1Btn.setOnClickListener(this);
		info2Btn.setOnClickListener(this);
		info3Btn.setOnClickListener(this);
		backbutton.setOnClickListener(this);

		SoundBtn = (ImageView) findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		EtaSound();
	}

	/**
	 * NumS 0 selects sound1 and 1 selects sound2; other values keep the current image.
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
		// Refreshes the icon after returning from InfoPageRenmevia, where the flag may have been
		// flipped.
		EtaSound();
	}

	public void exitByBackKey() {

		this.finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
			// Returning true consumes the key, so only this music stream change takes effect.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;

		case KeyEvent.KEYCODE_BACK:

			// Example: counter 0, first press gives 1 and the screen finishes; a later exit gives
			// 2 and shows the ad if loaded, then resets to 0.
			if (exitCount < 2) {
				exitCount = exitCount + 1;
				globalvSalat.setNum(exitCount);

			}

			if (Interstitial.isLoaded() && (exitCount == 2)) {
				Interstitial.show();

				exitCount = 0;
				globalvSalat.setNum(exitCount);

				// The screen finishes only when the user closes the ad.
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
		// Taps within 1000 ms of the last accepted one are ignored, which also stops a double tap
		// from opening two pages.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		switch (v.getId()) {

		case R.id.INFO1:
			Intent myIntent2 = new Intent(RenmeviaInfo.this, InfoPageRenmevia.class);
			startActivity(myIntent2);

			break;

		case R.id.INFO2: {

			// The market scheme opens the store app; if nothing handles it, startActivity throws
			// ActivityNotFoundException and the web address is opened instead.
			String appPackageName = getPackageName();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ appPackageName)));
			}

			break;
		}
		case R.id.INFO3:
			Intent myIntent = new Intent(RenmeviaInfo.this, InfoPageRenmevia.class);
			startActivity(myIntent);

			break;

		case R.id.BACK:
			// Same exit counting as the back key.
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

			// Flips the shared flag and the icon together.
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
