/*
 * Runs the home screen. On creation it asks the consent SDK for the user's ad consent status, and
 * shows a consent form when that status is unknown and the location may be in the EEA. It then
 * loads a banner and an interstitial ad and wires six image buttons to one click handler, which
 * flips the sound flag, opens the info screen, opens RenmeviaActivity with a "type" extra, or
 * opens MainRenmeviaMo. The back-press count and the sound flag live in the GlobalvSalat
 * application object, so both menu screens read and write the same values. Back presses count
 * toward an interstitial, after which an exit dialog appears.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Home screen with the four renmevia entries, a sound toggle and a menu button. It also runs the ad
 * consent check and loads the banner and interstitial ads.
 */
public class MainRenmeviaActivity extends Activity implements View.OnClickListener{
	ImageView icon1Btn = null,icon2Btn =  null,icon3Btn = null ,icon4Btn = null;
	ImageView SoundBtn =  null,MenuBtn=null;
	private AudioManager audio;
	/**
	 * Local copy of the shared back-press count: it is read from GlobalvSalat once in onCreate and
	 * written back there on every change.
	 */
	private int exitCount;
	private InterstitialAd Interstitial;
	private AdView AlphaAdView;
	GlobalvSalat globalvSalat;

	/**
	 * Time of the last accepted click on the elapsedRealtime clock; starting at 0 lets the first
	 * click through.
	 */
	private long mLastClickTime = 0L;
	/**
	 * Set only in the UNKNOWN branch of the consent callback, which is why showform checks it for
	 * null.
	 */
	ConsentForm form;
	private static final String TAG = "MainArabicActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The update reports through the listener, so the rest of onCreate, ad loading included,
		// goes on without waiting for any status set below.
		ConsentInformation consentInformation = ConsentInformation.getInstance(this);
		String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
			@Override
			public void onConsentInfoUpdated(ConsentStatus consentStatus) {
				Log.d(TAG, "onConsentInfoUpdated");
				// User's consent status successfully updated.
				switch (consentStatus) {
					// The known statuses are written back unchanged, so the stored status matches
					// the one the update returned.
					case PERSONALIZED:
						Log.d(TAG, "PERSONALIZED");
						// USER PERSONALIZED ADS
						ConsentInformation.getInstance(MainRenmeviaActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
						break;
					case UNKNOWN:
						Log.d(TAG, "UNKNOWN");
						// Only a user in the EEA or of unknown location gets the form; anyone else
						// is set to personalized without being asked.
						if (ConsentInformation.getInstance(MainRenmeviaActivity.this).isRequestLocationInEeaOrUnknown()) {
							// THEN ASK FOR CONSENT

							URL privacyUrl = null;
							// If parsing fails, privacyUrl stays null and is still passed to the
							// builder.
							try {
								privacyUrl = new URL("http://www.app.example/privacy-policy.html");
							} catch (MalformedURLException e) {
								e.printStackTrace();
							}

							 // Kept in a field so that the load callback can reach it through
							 // showform.
							 form = new ConsentForm.Builder(MainRenmeviaActivity.this, privacyUrl)
									.withListener(new ConsentFormListener() {
										@Override
										public void onConsentFormLoaded() {
											// Showing has to wait for this callback, because
											// form.load() only starts the loading.
											Log.d(TAG, "onConsentFormLoaded");
											// Consent form loaded successfully.
											showform();
										}

										@Override
										public void onConsentFormOpened() {
											Log.d(TAG, "onConsentFormOpened");
											// Consent form was displayed.
										}

										@Override
										public void onConsentFormClosed(
												ConsentStatus consentStatus, Boolean userPrefersAdFree) {
											Log.d(TAG, "onConsentFormClosed");
											// Consent form was closed.

										}

										@Override
										public void onConsentFormError(String errorDescription) {
											Log.d(TAG, "onConsentFormError");
											Log.d(TAG, errorDescription);
											// Consent form error.
										}
									})
									.withPersonalizedAdsOption()

									.build();
							form.load();
						} else {
							Log.d(TAG, "PERSONALIZED else");
							// NOT IN EEA
							ConsentInformation.getInstance(MainRenmeviaActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
						}
						break;
					case NON_PERSONALIZED:
						Log.d(TAG, "NON_PERSONALIZED");
						// USER NOT PERSONALIZED AND ONLY NON PERSONALIZED WILL BE SHOWN
						ConsentInformation.getInstance(MainRenmeviaActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
						break;
				}
			}

			@Override
			public void onFailedToUpdateConsentInfo(String errorDescription) {
				Log.d(TAG, "onFailedToUpdateConsentInfo");
				Log.d(TAG, errorDescription);
			}
		});
		// Used only by the volume-key handling in onKeyDown.
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The application object must be a GlobalvSalat or this cast throws. It holds the
		// back-press count and sound state that MainRenmeviaMo also uses.
		globalvSalat =  (GlobalvSalat) getApplicationContext();
		exitCount = globalvSalat.getNum();
		// This call must come before setContentView, because the framework refuses window features
		// once content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.renmevia_activity_main);

	
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AlphaAdView = (AdView)this.findViewById(R.id.adView);
		// Each load gets a fresh request from GlobalvSalat, so every ad on this screen is built
		// the same way.
		AdRequest adRequest1 = globalvSalat.adRequest();
		AlphaAdView.loadAd(adRequest1);
		// On each failure the listener builds a new request and loads again at once, with no delay
		// and no limit on the number of retries.
		AlphaAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdRequest adRequest1 = globalvSalat.adRequest();
				AlphaAdView.loadAd(adRequest1);
			}
		});
		// The listener set below only retries failed loads; onKeyDown replaces it when the ad is
		// shown.
		Interstitial = new InterstitialAd(this);
		Interstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		AdRequest adRequest2 = globalvSalat.adRequest();
		Interstitial.loadAd(adRequest2);
		Interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdRequest adRequest2 = globalvSalat.adRequest();
				Interstitial.loadAd(adRequest2);
			}
		});


		// All six buttons share this activity as listener, and onClick tells them apart by view
		// id.
		icon1Btn = (ImageView) this.findViewById(R.id.renmeviaN1);
		icon2Btn = (ImageView) this.findViewById(R.id.renmeviaN2);
		icon3Btn = (ImageView) this.findViewById(R.id.renmeviaN3);
		icon4Btn = (ImageView) this.findViewById(R.id.renmeviaN4);
		icon1Btn.setOnClickListener(this);
		icon2Btn.setOnClickListener(this);
		icon3Btn.setOnClickListener(this);
		icon4Btn.setOnClickListener(this);
		SoundBtn = (ImageView) this.findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		MenuBtn = (ImageView) this.findViewById(R.id.MENU);
		MenuBtn.setOnClickListener(this);
		// Makes the icon match the stored flag before the user sees it.
		EtaSound();


	}
    /**
     * Picks the icon from the shared flag: 0 shows sound1, 1 shows sound2, and any other value
     * leaves the icon as it is.
     */
    public void EtaSound(){
		if(globalvSalat.getNumS()==0){
			SoundBtn.setImageResource(R.drawable.sound1);
		}
		if(globalvSalat.getNumS()==1){
			SoundBtn.setImageResource(R.drawable.sound2);
		}
	}
	/**
	 * Runs when this screen returns to the front, for example from MainRenmeviaMo, whose sound
	 * button may have flipped the shared flag.
	 */
	public void onRestart(){
		super.onRestart();
		EtaSound();
	}
	/**
	 * Does nothing while form is null, that is, unless the consent branch built it.
	 */
	private  void showform() {
		if (form!=null) {
			Log.d(TAG, "show ok");
			form.show();
		}

	}

	/**
	 * The positive button finishes this activity; the negative one opens the app's store page and
	 * leaves the activity open.
	 */
	public void exitByBackKey() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		alertDialog.setTitle(this.getString(R.string.app_name));
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog
				.setMessage("\u064a\u0631\u062c\u0649 \u0625\u0636\u0627\u0641\u0629 \u062a\u0639\u0644\u064a\u0642\u0643 \u0644\u0644\u062a\u0637\u0628\u064a\u0642");

		alertDialog.setPositiveButton(
				"\u062e\u0631\u0648\u062c",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		alertDialog.setNegativeButton(
				"\u0623\u0636\u0641 \u062a\u0639\u0644\u064a\u0642\u0643",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String appPackageName = getPackageName();
						// Tries the market: scheme first and falls back to the web store page when
						// no app handles it; an ActivityNotFoundException from the fallback is not
						// caught.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id="
											+ appPackageName)));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ appPackageName)));
						}

					}
				});

		alertDialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example with the count at 0: the first press makes it 1 and shows the dialog; the second
		// makes it 2 and, if the ad is loaded, shows the ad and resets to 0. If the ad is not
		// ready at 2, the count stays at 2 and the dialog appears, so the next press with a loaded
		// ad shows it at once.
		if (keyCode == KeyEvent.KEYCODE_BACK ){
			// show the interstitial on every second back press
			if(exitCount<2){
				exitCount++;
				globalvSalat.setNum(exitCount);
			}
			if (Interstitial.isLoaded() && exitCount == 2) {
				Interstitial.show();
				exitCount=0;
				globalvSalat.setNum(exitCount);
				// This replaces the retry listener set in onCreate. The exit dialog appears only
				// after the ad is closed, and a new ad is loaded for a later exit, since this
				// screen may stay open.
				Interstitial.setAdListener(new AdListener() {
					public void onAdClosed() {
						super.onAdClosed();
						Interstitial.loadAd(globalvSalat.adRequest());
						exitByBackKey ();
					}
				});
			}else {
				exitByBackKey() ;
			}
		}
		// The back key falls through to the default case and returns false; only the two volume
		// keys are consumed, each moving the media stream one step with the system volume bar
		// shown.
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tawmain, menu);
		return true;
	}
	@Override
	public void onClick(View v) {
		// Ignores clicks less than 1000 ms after the last accepted one: with a click accepted at
		// 5000 ms, one at 5800 is dropped and one at 6000 goes through.
		if(SystemClock.elapsedRealtime()-mLastClickTime < 1000)
		{
			return ;
		}
		mLastClickTime = SystemClock.elapsedRealtime();


		switch (v.getId()){

			// Flips the shared flag and the icon together, so the other menu screen shows the new
			// state in EtaSound.
			case R.id.SOUND:{

				if(globalvSalat.getNumS() == 0){
					SoundBtn.setImageResource(R.drawable.sound2);
					globalvSalat.setNumS(1);
				}else if (globalvSalat.getNumS() == 1){
					SoundBtn.setImageResource(R.drawable.sound1);
					globalvSalat.setNumS(0);
				}
			}
			break ;
			case R.id.MENU:{

				startActivity(new Intent(MainRenmeviaActivity.this,RenmeviaInfo.class));
			}
			break ;
			// The first three icons each pass a different RenmeviaResourcePool constant as the
			// "type" extra to the same activity.
			case R.id.renmeviaN1:{
				Intent i = new Intent(this, RenmeviaActivity.class);
				i.putExtra("type", RenmeviaResourcePool.RENMEVIA1);
				startActivity(i);
			}
			break ;
			case R.id.renmeviaN2:{
				Intent i = new Intent(this, RenmeviaActivity.class);
				i.putExtra("type", RenmeviaResourcePool.RENMEVIA2);
				startActivity(i);
			}
			break ;
			case R.id.renmeviaN3:{
				Intent i = new Intent(this, RenmeviaActivity.class);
				i.putExtra("type", RenmeviaResourcePool.RENMEVIA3);
				startActivity(i);
			}
			break ;  

			case R.id.renmeviaN4:{
				// Opens the second-level menu rather than an renmevia list.
				startActivity(new Intent(MainRenmeviaActivity.this,MainRenmeviaMo.class));
			}
			break ;

			default:
			break;
		}
	}

}
