/*
 * Shows a splash layout, then after 2000 ms a main-thread Handler starts MainRenmeviaActivity.
 * While it is shown, the volume keys adjust the music stream.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;

/**
 * Splash screen shown for 2000 ms before MainRenmeviaActivity opens.
 */
public class RenmeviaSplashActivity extends Activity  {

    private AudioManager audio;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				// Must precede setContentView, or the platform throws.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		setContentView(R.layout.renmevia_activity_splash);

        audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		// Handler is used to display splash screen and run Main activity
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				// run main activity

				Intent i = new Intent(RenmeviaSplashActivity.this, MainRenmeviaActivity.class);
				// Finishing right after the start takes the splash out of the back stack, so going
				// back from the main screen does not return here.
				startActivity(i);

				// destroy current activity

				finish();

			}
		}, 2000);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
			// Returning true consumes the volume keys; all other keys report not handled.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		default:
			return false;
		}
	}

}
