/*
 * Runs a second menu screen much like MainRenmeviaActivity, but without the consent check. It
 * loads a banner and an interstitial ad, binds sixteen entry buttons, a back button and a sound
 * button to one click handler, and opens RenmeviaActivity with a different "type" constant for
 * each entry. The back-press count and the sound flag come from the GlobalvSalat application
 * object and are written back there, so a count started on the home screen carries over here. The
 * back key and the on-screen back button both count toward the interstitial and then finish this
 * screen.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
 * Second-level menu with sixteen renmevia entries, each opening RenmeviaActivity with its own "type"
 * extra. It shares the global back-press count and sound state with MainRenmeviaActivity.
 */
public class MainRenmeviaMo extends Activity implements View.OnClickListener{
	ImageView  renmevia1Btn =  null,renmevia2Btn =  null,renmevia16Btn = null ,renmevia3Btn = null ,renmevia4Btn =  null;
	ImageView  renmevia5Btn =  null,renmevia6Btn =  null,renmevia7Btn = null ,renmevia8Btn = null ,renmevia9Btn =  null;
	ImageView  renmevia10Btn =  null,renmevia11Btn =  null,renmevia12Btn = null ,renmevia13Btn = null ,renmevia14Btn =  null,renmevia15Btn =  null,backbutton=null; 
	/**
	 * Time of the last accepted click; starting at 0 lets the first click through.
	 */
	private long mLastClickTime = 0L;
	ImageView SoundBtn =  null;
	private AudioManager audio;
	GlobalvSalat globalvSalat;
	/**
	 * Local copy of the shared back-press count, written back to GlobalvSalat on every change.
	 */
	private int exitCount;
	private InterstitialAd Interstitial;
	private AdView AlphaAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.renmevia_mo);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		globalvSalat =  (GlobalvSalat) getApplicationContext();
		// The count is read only here, so presses counted in MainRenmeviaActivity after this point
		// are not seen.
		exitCount = globalvSalat.getNum();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// Initialize the Banner in your activity
		AlphaAdView = (AdView) this.findViewById(R.id.adView);
		// Each load uses a fresh request from GlobalvSalat, the same way the home screen does.
		AdRequest adRequest1 = globalvSalat.adRequest();
		AlphaAdView.loadAd(adRequest1);
		// Every failed load starts another one at once, with no delay and no limit on the number
		// of retries.
		AlphaAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdRequest adRequest1 = globalvSalat.adRequest();
				AlphaAdView.loadAd(adRequest1);
			}
		});
		// This listener only retries failed loads; the back key and the back button replace it
		// when the ad is shown.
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


		// Each id must exist in renmevia_mo, or the matching setOnClickListener call below throws
		// a NullPointerException.
		renmevia1Btn = (ImageView) this.findViewById(R.id.mo1);
		renmevia2Btn = (ImageView) this.findViewById(R.id.mo2);
		renmevia16Btn = (ImageView) this.findViewById(R.id.mo16);
		renmevia3Btn = (ImageView) this.findViewById(R.id.mo3);
		renmevia4Btn = (ImageView) this.findViewById(R.id.mo4);
		renmevia5Btn = (ImageView) this.findViewById(R.id.mo5);
		renmevia6Btn = (ImageView) this.findViewById(R.id.mo6);
		renmevia7Btn = (ImageView) this.findViewById(R.id.mo7);
		renmevia8Btn = (ImageView) this.findViewById(R.id.mo8);
		renmevia9Btn = (ImageView) this.findViewById(R.id.mo9);
		renmevia10Btn  = (ImageView) this.findViewById(R.id.mo10);
		renmevia11Btn = (ImageView) this.findViewById(R.id.mo11);
		renmevia12Btn = (ImageView) this.findViewById(R.id.mo12);
		renmevia13Btn = (ImageView) this.findViewById(R.id.mo13);
		renmevia14Btn = (ImageView) this.findViewById(R.id.mo14);
		renmevia15Btn = (ImageView) this.findViewById(R.id.mo15);
		backbutton = (ImageView) this.findViewById(R.id.BACK);

		renmevia1Btn.setOnClickListener(this);
		renmevia2Btn.setOnClickListener(this);
		renmevia16Btn.setOnClickListener(this);
		renmevia3Btn.setOnClickListener(this);  
		renmevia4Btn.setOnClickListener(this);
		renmevia5Btn.setOnClickListener(this);
		renmevia6Btn.setOnClickListener(this);  
		renmevia7Btn.setOnClickListener(this);
		renmevia8Btn.setOnClickListener(this);
		renmevia9Btn.setOnClickListener(this);
		renmevia10Btn.setOnClickListener(this);  
		renmevia11Btn.setOnClickListener(this);
		renmevia12Btn.setOnClickListener(this);
		renmevia13Btn.setOnClickListener(this);  
		renmevia14Btn.setOnClickListener(this);
		renmevia15Btn.setOnClickListener(this);
		backbutton.setOnClickListener(this);
		
		SoundBtn = (ImageView) this.findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		// Makes the icon match the shared flag before the screen is shown.
		EtaSound();
	}
	 /**
	  * Same mapping as the home screen: 0 shows sound1, 1 shows sound2, and other values leave the
	  * icon unchanged.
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
		 * Refreshes the icon when the screen comes back to the front, since the flag lives in the
		 * shared object and another screen may have changed it.
		 */
		public void onRestart(){
			super.onRestart();
			EtaSound();
		}
	
	/**
	 * Unlike MainRenmeviaActivity, leaving this screen shows no confirmation dialog.
	 */
	public void exitByBackKey() {
		
		finish();

	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: a count of 1 carried over from the home screen becomes 2 here, so the first
		// back press on this screen shows the ad if it is loaded and resets the count to 0. If the
		// ad is not ready, the screen finishes with the count left at 2.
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
				// Replaces the retry listener from onCreate and puts off finish until the ad is
				// closed.
				Interstitial.setAdListener(new AdListener() {
					public void onAdClosed() {
						super.onAdClosed();
						exitByBackKey ();
					}
				});
			}else {
				exitByBackKey() ;
			}
		}
		// The back key reaches the default case and returns false; only the volume keys are
		// consumed, each moving the media stream one step with the volume bar shown.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:

			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);


			return true;

		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);

			return true;

		default:
			return false;
		}

	}
	@Override
	public void onClick(View v) {
		// Clicks less than 1000 ms after the last accepted one are dropped; at exactly 1000 ms
		// they go through.
		if(SystemClock.elapsedRealtime()-mLastClickTime < 1000)
		{
			return ;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		
		
		// Each entry passes its own ADKARMO constant; mo16 sits third here, as in the field list,
		// but still passes ADKARMO16.
		switch (v.getId()){
	
		case R.id.mo1:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO1);
			startActivity(i);
			
		}
		break ;
		case R.id.mo2:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO2);
			startActivity(i);
			
		}
		break ;
		case R.id.mo16:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO16);
			startActivity(i);
			
		}
		break ;
		case R.id.mo3:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO3);
			startActivity(i);
			
		}
		break ;
		case R.id.mo4:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO4);
			startActivity(i);
			
		}
		break ;
		case R.id.mo5:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO5);
			startActivity(i);
			
		}
		break ;
		case R.id.mo6:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO6);
			startActivity(i);
			
		}
		break ;
		case R.id.mo7:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO7);
			startActivity(i);
			
		}
		break ;
		case R.id.mo8:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO8);
			startActivity(i);
			
		}
		break ;
		case R.id.mo9:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO9);
			startActivity(i);
			
		}
		break ;
		case R.id.mo10:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO10);
			startActivity(i);
			
		}
		break ;
		case R.id.mo11:
		{
			
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO11);
			startActivity(i);
			
		}
		break ;
		case R.id.mo12:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO12);
			startActivity(i);
			
		}
		break ;
		case R.id.mo13:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO13);
			startActivity(i);
			
		}
		break ;
		case R.id.mo14:
		{
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO14);
			startActivity(i);
			
		}
		break ;
		case R.id.mo15:
		{
			
			Intent i = new Intent(this, RenmeviaActivity.class);
			i.putExtra("type", RenmeviaResourcePool.ADKARMO15);
			startActivity(i);
			
		}
		break ;
       // Flips the shared flag and the icon together, so the home screen picks up the change in
       // its onRestart.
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
		// Shares exitCount with the back key, so one key press and one button press together reach
		// 2 and show the ad.
		case R.id.BACK:{
			// same interstitial counting as the back key
			if(exitCount<2){
				exitCount++;
				globalvSalat.setNum(exitCount);
			}
			if (Interstitial.isLoaded() && exitCount == 2) {
				Interstitial.show();
				exitCount=0;
				globalvSalat.setNum(exitCount);
				Interstitial.setAdListener(new AdListener() {
					public void onAdClosed() {
						super.onAdClosed();
						exitByBackKey ();
					}
				});
			}else {
				exitByBackKey() ;
			}
		}
		break ;
		
		default:
		break;
	}
	
	
	
	
	}
	
}
