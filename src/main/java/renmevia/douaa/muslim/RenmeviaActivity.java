/*
 * Shows one list of texts, chosen by the "type" intent extra, one item at a time, plays each
 * item's sound clip and counts its repetitions. Each item's listed count goes into globalvSalat as
 * getNumREP. gotoNext counts it down and replays the clip until it reaches 1, then moves on, while
 * gotoPrevious counts up toward totalREP and then moves back. goPlayer builds a new MediaPlayer
 * for the current position on every play, and its completion listener, together with autopl,
 * drives auto-play by calling gotoNext again. The sound, auto-play and exit settings live in the
 * application object, while PLAYSTOP, MEDCOMPL and PLAYERON track the play icon and audio focus
 * locally; the Back image and Back key share one exit path that may show an interstitial ad first.
 */
package renmevia.douaa.muslim;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Acts as its own click, touch and audio-focus listener, so a single onClick switches on the view
 * id for every button, and a single onTouch gives the same press feedback to each view it is
 * attached to.
 */
public class RenmeviaActivity extends Activity implements OnClickListener, OnTouchListener, OnAudioFocusChangeListener {
    ImageView nextBtn = null;
    ImageView prevBtn = null;
    ImageView PlayStop = null;
    /**
     * Shows the numberImages entry at the zero-based currentPosition. NumberTotal shows the entry
     * for the list's total, and RepeNumTotal shows the repetition count image chosen by
     * updateRepNumb.
     */
    ImageView itemNumberImage = null;
    ImageView NumberTotal = null;
    ImageView RepeNumTotal = null;
    ImageView salatName = null;
    TextView RenmeviaTxt = null;
    /**
     * Zero-based index shared by the chosen list's parallel arrays of text, repetition count and
     * sound. It stays between 0 and totalItem - 1, because gotoNext only increments below
     * totalItem - 1 and gotoPrevious only decrements above 0.
     */
    private int currentPosition = 0;
    /**
     * Length of the chosen list's repetition array, set once in onCreate. The text and sound
     * arrays are read with the same index, so each of them needs at least this many entries.
     */
    private int totalItem = 0;
    /**
     * Upper bound for the count when stepping backward. It holds the current item's listed count,
     * or 1 when a singled-out value or ButtRepeta 1 applies, and updatePreviousButton compares
     * getNumREP with it.
     */
    private int totalREP = 0;
    /**
     * 0 means each item repeats its listed count, and 1 means repetition is cancelled so every
     * call moves to another item. The RepMain view toggles it, and gotoNext, gotoPrevious and
     * updateRepNumb read it.
     */
    private int ButtRepeta = 0;
    /**
     * Holds the player for the current clip only. goPlayer releases it and creates a new one for
     * every play. exitByBackKey and onDestroy release it and set the field to null, which is why
     * the stop paths check for null first.
     */
    private MediaPlayer mediaPlayer = null;
    ImageView SoundBtn = null;
    ImageView PlayBtn = null;
    ImageView RepBak = null;
    RelativeLayout RepBt = null;
    /**
     * Supplies the parallel arrays for each list (texts, listed counts, sound resource ids) plus
     * the number and count image tables. The per-list arrays are indexed by currentPosition, and
     * numberRepImages by a count.
     */
    RenmeviaResourcePool resourcePool = new RenmeviaResourcePool();
    /**
     * List key read from the intent extra. Every method compares it with each RenmeviaResourcePool
     * constant to choose which arrays to read.
     */
    private String type = "";
    /**
     * 1 while the Play_Stop view shows the stop icon and 0 while it shows play. The Play_Stop
     * click uses it to choose between starting and stopping.
     */
    private int PLAYSTOP = 0;
    /**
     * Set to 1 when a clip is started and back to 0 when it is stopped or its icon-reset listener
     * runs. A focus loss leaves it at 1, so the next gain plays the item again.
     */
    private int MEDCOMPL = 0;
    /**
     * Local auto-play flag kept alongside getNumPla. autopl keeps advancing while either flag is
     * 1. Only the Play button's off branch clears both flags, while updateNextButton clears only
     * getNumPla.
     */
    private int GlobalRenmeviaPlayAuto = 1;
    private AudioManager audio;
    /**
     * Set to 1 only when a focus loss stops a clip that was playing. The next focus gain reads it
     * and clears it, so a gain with no interrupted clip before it does nothing.
     */
    private int PLAYERON = 0;
    /**
     * Loaded in onCreate and shown by the two exit handlers, each of which replaces its listener
     * at the moment it shows the ad.
     */
    private InterstitialAd Interstitial;
    GlobalvSalat globalvSalat;
    private AdView AlphaAdView;
    ImageView imghomee;
    private int exitCount;

    /**
     * Sets up the screen in a fixed order: window and layout, then audio focus and the application
     * object, then ads, then views and listeners, then the chosen list's first item, and finally
     * the button states and the first clip. The views must be found before the list blocks set
     * their images, and totalREP must be set before updatePreviousButton reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView. Requesting it after the
        // content is added makes Android throw an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.renmevia_activity);
        // Only attaches the Back image handler. The globalvSalat, exitCount and Interstitial fields
        // it reads are assigned later in onCreate, before any click can be delivered.
        btnClick();

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus on the music stream with this activity as the listener, so
        // onAudioFocusChange receives every later loss and gain until onDestroy abandons it.
        audio.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The application object is cast to GlobalvSalat. The manifest's application class must
        // therefore be GlobalvSalat or a subclass of it, or this cast throws a ClassCastException.
        globalvSalat = ((GlobalvSalat) getApplicationContext());
        // The shared exit counter, taken from the application object; see the Back handlers.
        exitCount = globalvSalat.getNum();

        // Starts the ads SDK with an empty completion callback. The banner and interstitial loads
        // below are issued without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //ADMOB ALPHA
        AlphaAdView = (AdView) findViewById(R.id.adView);
        // The banner loads with a request built by globalvSalat. Each time a load fails, the
        // listener below asks again with a fresh request from the same source.
        AdRequest adRequest = globalvSalat.adRequest();
        AlphaAdView.loadAd(adRequest);
        AlphaAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int error) {
                AdRequest adRequest = globalvSalat.adRequest();
                AlphaAdView.loadAd(adRequest);
            }
        });

        // The interstitial is bound to this activity, and its ad unit id comes from a string
        // resource. It is loaded now so that it may be ready by the time the user exits.
        Interstitial = new InterstitialAd(this);
        Interstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        Interstitial.loadAd(globalvSalat.adRequest());

        // Applies the same retry rule to the interstitial. This listener stays in place until an
        // exit handler replaces it while showing the ad.
        Interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                Interstitial.loadAd(globalvSalat.adRequest());
            }
        });


        // The launching intent must carry a string extra named type. With no extras at all,
        // getExtras returns null and the call fails here. A missing key leaves type null, and the
        // first equals comparison below then throws a NullPointerException.
        type = getIntent().getExtras().getString("type");

        // Next and Prev get touch feedback here. Their click listeners are attached further down,
        // after the other views have been found.
        nextBtn = (ImageView) findViewById(R.id.Next);
        prevBtn = (ImageView) findViewById(R.id.Prev);

        nextBtn.setOnTouchListener(this);
        prevBtn.setOnTouchListener(this);

        // SOUND toggles the stored sound setting, and its state is shown by swapping the sound1
        // and sound2 images.
        SoundBtn = (ImageView) findViewById(R.id.SOUND);
        SoundBtn.setOnTouchListener(this);
        SoundBtn.setOnClickListener(this);

        // Play toggles auto-play, and Play_Stop plays or stops the current clip. Both are dimmed
        // and made unclickable while sound is off.
        PlayBtn = (ImageView) findViewById(R.id.Play);
        PlayBtn.setOnTouchListener(this);
        PlayBtn.setOnClickListener(this);

        PlayStop = (ImageView) findViewById(R.id.Play_Stop);
        PlayStop.setOnTouchListener(this);
        PlayStop.setOnClickListener(this);

        RepBak = (ImageView) findViewById(R.id.RepBak);
        // RepMain receives both the touch and the click. RepBak only displays the repetition icon,
        // which RepEta and the RepMain click switch.
        RepBt = (RelativeLayout) findViewById(R.id.RepMain);
        RepBt.setOnTouchListener(this);
        RepBt.setOnClickListener(this);

        itemNumberImage = (ImageView) findViewById(R.id.SalatNum);
        NumberTotal = (ImageView) findViewById(R.id.SalatNumTotal);
        RepeNumTotal = (ImageView) findViewById(R.id.RepeNumTotal);
        salatName = (ImageView) findViewById(R.id.TITLE);
        // Shows the current item's text. Every move sets the text from the same position as the
        // sound, so text and clip stay paired.
        RenmeviaTxt = (TextView) findViewById(R.id.ADKARTXT);


        nextBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        // Auto-play is switched on at every opening, together with GlobalRenmeviaPlayAuto = 1. The
        // first clip therefore advances on its own when it ends.
        globalvSalat.setNumPla(1);

        // Each block below handles one list and is skipped unless type equals its constant. It
        // shows item 0's text and number image, the title image and the total image, stores item
        // 0's listed count in getNumREP, and shows numberRepImages at that count. numberRepImages
        // therefore needs an entry for that value. The player is only created here; EtaSound
        // starts it.
        if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
            totalItem = resourcePool.renmevia1repe.length;
            RenmeviaTxt.setText(resourcePool.renmevia1[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_1);
            // numberImages is indexed by position, so the last position, length - 1, gives the
            // total. Example: a list of 10 counts shows numberImages[9], which is the same entry
            // the position counter shows at the last item.
            NumberTotal.setImageResource(resourcePool.numberImages[resourcePool.renmevia1repe.length - 1]);

            globalvSalat.setNumREP(resourcePool.renmevia1repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmevia1repe[currentPosition]]);

            // MediaPlayer.create returns a prepared player for the raw resource, or null if
            // creation fails. This player is started later, by EtaSound for the first clip and by
            // goPlayer after that.
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia1Sound[currentPosition]);
        }

        // The remaining blocks follow the same pattern, each with its own text, count and sound
        // arrays and its own title image.
        if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
            totalItem = resourcePool.renmevia2repe.length;
            RenmeviaTxt.setText(resourcePool.renmevia2[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_2);
            NumberTotal.setImageResource(resourcePool.numberImages[resourcePool.renmevia2repe.length - 1]);

            globalvSalat.setNumREP(resourcePool.renmevia2repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmevia2repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia2Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
            totalItem = resourcePool.renmevia3repe.length;
            RenmeviaTxt.setText(resourcePool.renmevia3[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_3);
            NumberTotal.setImageResource(resourcePool.numberImages[resourcePool.renmevia3repe.length - 1]);

            globalvSalat.setNumREP(resourcePool.renmevia3repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmevia3repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia3Sound[currentPosition]);
        }


        // ADKARMO1 takes its total image from the list length, like the three lists above it.
        if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
            totalItem = resourcePool.renmeviaMo1repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo1[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_1);
            NumberTotal.setImageResource(resourcePool.numberImages[resourcePool.renmeviaMo1repe.length - 1]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo1repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo1repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo1Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
            totalItem = resourcePool.renmeviaMo2repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo2[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_2);
            // From ADKARMO2 onward, the total image is the fixed numberImages entry at index 26
            // instead of one derived from the list length, so it does not follow changes in the
            // list's size.
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo2repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo2repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo2Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
            totalItem = resourcePool.renmeviaMo3repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo3[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_3);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo3repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo3repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo3Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
            totalItem = resourcePool.renmeviaMo4repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo4[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_4);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo4repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo4repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo4Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
            totalItem = resourcePool.renmeviaMo5repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo5[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_5);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo5repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo5repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo5Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
            totalItem = resourcePool.renmeviaMo6repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo6[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_6);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo6repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo6repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo6Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
            totalItem = resourcePool.renmeviaMo7repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo7[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_7);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo7repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo7repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo7Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
            totalItem = resourcePool.renmeviaMo8repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo8[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_8);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo8repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo8repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo8Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
            totalItem = resourcePool.renmeviaMo9repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo9[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_9);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo9repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo9repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo9Sound[currentPosition]);
        }
        if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
            totalItem = resourcePool.renmeviaMo10repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo10[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_10);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo10repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo10repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo10Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
            totalItem = resourcePool.renmeviaMo11repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo11[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_11);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo11repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo11repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo11Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
            totalItem = resourcePool.renmeviaMo12repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo12[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_12);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo12repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo12repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo12Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
            totalItem = resourcePool.renmeviaMo13repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo13[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_13);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo13repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo13repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo13Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
            totalItem = resourcePool.renmeviaMo14repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo14[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_14);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo14repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo14repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo14Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
            totalItem = resourcePool.renmeviaMo15repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo15[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_16);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo15repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo15repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo15Sound[currentPosition]);
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
            totalItem = resourcePool.renmeviaMo16repe.length;
            RenmeviaTxt.setText(resourcePool.renmeviaMo16[currentPosition]);

            itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
            salatName.setImageResource(R.drawable.tit_ad_mo_15);
            NumberTotal.setImageResource(resourcePool.numberImages[26]);

            globalvSalat.setNumREP(resourcePool.renmeviaMo16repe[currentPosition]);
            RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmeviaMo16repe[currentPosition]]);

            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo16Sound[currentPosition]);
        }


        // totalREP is read back from getNumREP just after a block set it, so it equals item 0's
        // listed count. With position 0 and the count equal to totalREP, updatePreviousButton then
        // disables Prev.
        totalREP = globalvSalat.getNumREP();
        updatePreviousButton();
        // On opening, updateNextButton disables Next only for a one-item list whose count is 1.
        // Its finish toast needs more than one item, so no toast appears here.
        updateNextButton();

        // EtaSound starts the first clip only when sound is on. RepEta then shows the repetition
        // control for ButtRepeta, which is still at its initial 0.
        EtaSound();

        RepEta();

    }

    /**
     * Sets the repetition control to match ButtRepeta: full opacity and the active icon for 0,
     * alpha 0.2 and the cancel icon for 1. The RepMain click sets the icons itself instead of
     * calling this method.
     */
    public void RepEta() {
        if (ButtRepeta == 0) {
            RepBt.setAlpha((float) 1);
            RepBak.setImageResource(R.drawable.re_active);
        } else {
            RepBt.setAlpha((float) 0.2);
            RepBak.setImageResource(R.drawable.re_cancel);
        }
    }

    /**
     * Pairs with requestAudioFocus in onCreate. The player is released here too when the activity
     * ends without exitByBackKey, which releases it and clears the field.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        // Gives up the focus requested in onCreate for the same listener, so no focus callbacks
        // reach this activity after it is destroyed.
        audio.abandonAudioFocus(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops and restarts playback around focus changes. A loss stops a playing clip and marks
     * PLAYERON. A later gain replays the current item through goPlayer, which starts it from the
     * beginning because it creates a new player. The replay happens only if MEDCOMPL is still 1.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // AudioManager's focus-loss constants are negative and its gain constants are positive, so
        // this test catches every kind of loss, including transient ones.
        if (focusChange <= 0) {
            if (mediaPlayer != null) {
                // Only a clip that is actually playing is stopped and marked. A loss while nothing
                // plays leaves PLAYERON at 0, so the gain that follows does nothing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    PlayStop.setImageResource(R.drawable.play);
                    PLAYSTOP = 0;
                    PLAYERON = 1;
                }
            }
        } else {
            if (PLAYERON == 1) {
                // A focus-loss stop leaves MEDCOMPL at 1, but turning sound off clears it. A gain
                // that arrives after sound was switched off therefore restarts nothing.
                if (MEDCOMPL == 1) {
                    PlayStop.setImageResource(R.drawable.stop);
                    PLAYSTOP = 1;
                    goPlayer();
                }
                // PLAYERON is cleared whether or not a replay happened, so one loss leads to at
                // most one replay.
                PLAYERON = 0;
            }
        }
    }

    /**
     * Each toast helper shows a short message near the bottom centre, raised by a y offset of 500
     * pixels. This one is shown when RepMain cancels repetition, and toastrepact when RepMain
     * turns it back on.
     */
    public void toastrepcan() {
        Toast toastrepc = Toast.makeText(getApplicationContext(), "تم إلغاء التكرار", Toast.LENGTH_SHORT);
        toastrepc.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toastrepc.show();
    }

    public void toastrepact() {
        Toast toastrepa = Toast.makeText(getApplicationContext(), "تم تفعيل التكرار", Toast.LENGTH_SHORT);
        toastrepa.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toastrepa.show();
    }

    /**
     * toastplay is shown when auto-play is turned on, and also when sound is turned back on while
     * getNumPla is 1. toaststop mirrors it for turning auto-play off, or sound off while getNumPla
     * is 1.
     */
    public void toastplay() {
        Toast toasti = Toast.makeText(getApplicationContext(), "تم التشغيل التلقائي لجميع الأذكار", Toast.LENGTH_SHORT);
        toasti.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toasti.show();
    }

    public void toaststop() {
        Toast toastl = Toast.makeText(getApplicationContext(), "إيقاف التشغيل التلقائي", Toast.LENGTH_SHORT);
        toastl.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toastl.show();
    }

    /**
     * Shown by updateNextButton when the last item reaches a count of 1 in a list with more than
     * one item.
     */
    public void toastfin() {
        Toast toastl = Toast.makeText(getApplicationContext(), "تم إتمام جميع الأذكار", Toast.LENGTH_SHORT);
        toastl.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toastl.show();
    }

    /**
     * Called at the end of goPlayer, after a clip has started. When either auto-play flag is 1, it
     * installs a completion listener that calls gotoNext. A MediaPlayer keeps a single completion
     * listener, so this replaces the icon-reset listener goPlayer set just before. When both flags
     * are 0, goPlayer's listener stays in place.
     */
    public void autopl() {
        if (globalvSalat.getNumPla() == 1 || GlobalRenmeviaPlayAuto == 1) {
            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {

                    // The flags are checked again when the clip ends, so turning auto-play off in
                    // mid-clip stops the advance.
                    if (globalvSalat.getNumPla() == 1 || GlobalRenmeviaPlayAuto == 1) {
                        // gotoNext either counts the current item down and replays it, or moves to
                        // the next item. Each new clip calls autopl again, which chains playback
                        // through the list.
                        gotoNext();
                    }
                }
            });
        }

    }

    /**
     * Applies the stored sound setting when the screen opens. With sound on (getNumS 0), it starts
     * the player onCreate created and sets the icon and flags the same way goPlayer does. With
     * sound off (1), it dims and disables both play controls without starting anything. Any other
     * value matches neither branch.
     */
    public void EtaSound() {

        if (globalvSalat.getNumS() == 0) {
            SoundBtn.setImageResource(R.drawable.sound1);
            // This is the player onCreate created for item 0. If no list block matched type, the
            // field is still null and this call throws a NullPointerException.
            mediaPlayer.start();
            MEDCOMPL = 1;
            PLAYSTOP = 1;
            PlayStop.setImageResource(R.drawable.stop);


            // Here one listener both resets the icon and, when GlobalRenmeviaPlayAuto is 1, advances.
            // autopl is not called for this first clip.
            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    PlayStop.setImageResource(R.drawable.play);
                    PLAYSTOP = 0;
                    MEDCOMPL = 0;
                    // Only GlobalRenmeviaPlayAuto is checked here, not getNumPla, so
                    // updateNextButton clearing getNumPla does not stop this first advance.
                    if (GlobalRenmeviaPlayAuto == 1) {
                        gotoNext();
                    }
                }
            });
        }

        if (globalvSalat.getNumS() == 1) {
            SoundBtn.setImageResource(R.drawable.sound2);
            // setClickable(false) runs after setOnClickListener in onCreate. setOnClickListener
            // makes a view clickable again, so the reverse order would leave the controls active.
            // The SOUND click restores them.
            PlayStop.setAlpha((float) 0.2);
            PlayStop.setClickable(false);
            PlayBtn.setAlpha((float) 0.2);
            PlayBtn.setClickable(false);

        }
    }

    /**
     * Shared exit path for both Back handlers and the interstitial's close listener. It stops and
     * releases the player and clears the field, so onDestroy later finds null and skips its own
     * release. finish then ends the activity.
     */
    public void exitByBackKey() {

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        this.finish();

    }

    /**
     * Dispatches every click by view id. Branches that start playback update the flags and icons
     * first and call goPlayer or gotoNext last, so the new clip starts with the state already set.
     */
    @Override
    public void onClick(View obj) {

        switch (obj.getId()) {
            case R.id.SOUND:
                // Turning sound off stores 1, stops any clip, resets the play icon and flags, and
                // disables both play controls. MEDCOMPL is cleared so that a later focus gain does
                // not restart the clip. The auto-play flags stay as they are, but with sound off
                // goPlayer never starts a clip, so no completion fires and nothing advances.
                if (globalvSalat.getNumS() == 0) {
                    SoundBtn.setImageResource(R.drawable.sound2);
                    globalvSalat.setNumS(1);
                    if (globalvSalat.getNumPla() == 1) {
                        toaststop();
                    }
                    PlayStop.setImageResource(R.drawable.play);
                    PLAYSTOP = 0;
                    MEDCOMPL = 0;
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }
                    PlayStop.setAlpha((float) 0.2);
                    PlayStop.setClickable(false);
                    PlayBtn.setAlpha((float) 0.2);
                    PlayBtn.setClickable(false);

                } else if (globalvSalat.getNumS() == 1) {
                    // Turning sound back on restores the controls, resets totalREP to the current
                    // item's listed count and replays the current item through goPlayer. getNumREP
                    // is not touched, so counting continues from where it was.
                    if (globalvSalat.getNumPla() == 1) {
                        toastplay();
                    }
                    SoundBtn.setImageResource(R.drawable.sound1);
                    globalvSalat.setNumS(0);
                    PlayStop.setAlpha((float) 1);
                    PlayStop.setClickable(true);
                    PlayBtn.setAlpha((float) 1);
                    PlayBtn.setClickable(true);
                    // Only the block whose constant equals type assigns totalREP; every other
                    // comparison is false and its block is skipped.
                    if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
                        totalREP = resourcePool.renmevia1repe[currentPosition];
                    }
                    if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
                        totalREP = resourcePool.renmevia2repe[currentPosition];
                    }
                    if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
                        totalREP = resourcePool.renmevia3repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
                        totalREP = resourcePool.renmeviaMo1repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
                        totalREP = resourcePool.renmeviaMo2repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
                        totalREP = resourcePool.renmeviaMo3repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
                        totalREP = resourcePool.renmeviaMo4repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
                        totalREP = resourcePool.renmeviaMo5repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
                        totalREP = resourcePool.renmeviaMo6repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
                        totalREP = resourcePool.renmeviaMo7repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
                        totalREP = resourcePool.renmeviaMo8repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
                        totalREP = resourcePool.renmeviaMo9repe[currentPosition];
                    }
                    if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
                        totalREP = resourcePool.renmeviaMo10repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
                        totalREP = resourcePool.renmeviaMo11repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
                        totalREP = resourcePool.renmeviaMo12repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
                        totalREP = resourcePool.renmeviaMo13repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
                        totalREP = resourcePool.renmeviaMo14repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
                        totalREP = resourcePool.renmeviaMo15repe[currentPosition];
                    }

                    if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
                        totalREP = resourcePool.renmeviaMo16repe[currentPosition];
                    }

                    // getNumS was set to 0 just above, so goPlayer starts the clip and installs
                    // the completion and auto-play listeners.
                    goPlayer();
                }
                break;
            // Stopping first silences the clip even when gotoNext changes nothing, as it does at
            // the last position. When gotoNext does move or count down, goPlayer stops and
            // releases the player again before creating the next one.
            case R.id.Next:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
                gotoNext();

                break;

            // As with Next, the clip is stopped before gotoPrevious decides whether to climb, move
            // back or do nothing.
            case R.id.Prev:
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
                gotoPrevious();
                break;

            // Toggles auto-play. It turns on only when getNumPla is 0, the current item is not the
            // last, and sound is on. In any other case with getNumPla 0, the click does nothing.
            case R.id.Play:

                if (globalvSalat.getNumPla() == 0 && currentPosition < totalItem - 1 && globalvSalat.getNumS() == 0) {
                    PlayBtn.setImageResource(R.drawable.stopauto);
                    globalvSalat.setNumPla(1);
                    GlobalRenmeviaPlayAuto = 1;
                    toastplay();
                    if (mediaPlayer != null) {
                        // While a clip is playing, auto-play waits for it to end: the new listener
                        // replaces goPlayer's icon reset and calls gotoNext on completion. When
                        // nothing is playing, gotoNext runs at once, so the next repetition or the
                        // next item starts immediately.
                        if (mediaPlayer.isPlaying()) {

                            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                                public void onCompletion(MediaPlayer mp) {
                                    // This listener checks only getNumPla, so when
                                    // updateNextButton clears it at the last item, the chain ends.
                                    if (globalvSalat.getNumPla() == 1) {
                                        gotoNext();
                                    }
                                }
                            });

                        } else {
                            gotoNext();
                        }
                    } else {
                        gotoNext();
                    }
                } else if (globalvSalat.getNumPla() == 1) {
                    PlayBtn.setImageResource(R.drawable.playauto);
                    globalvSalat.setNumPla(0);
                    GlobalRenmeviaPlayAuto = 0;
                    toaststop();
                }
                break;

            // With PLAYSTOP 0 and sound on, goPlayer replays the current item from its start
            // without changing the count. With PLAYSTOP 1, a playing clip is stopped and MEDCOMPL
            // is cleared, so a later focus gain does not restart it.
            case R.id.Play_Stop:
                if (PLAYSTOP == 0 && globalvSalat.getNumS() == 0) {
                    PlayStop.setImageResource(R.drawable.stop);
                    PLAYSTOP = 1;
                    goPlayer();
                } else if (PLAYSTOP == 1) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            PlayStop.setImageResource(R.drawable.play);
                            PLAYSTOP = 0;
                            MEDCOMPL = 0;
                        }

                    }
                }
                break;
            // Toggles ButtRepeta and its icon without touching the current count. The change
            // applies at the next gotoNext or gotoPrevious call. Example: after switching to 1, an
            // item at count 3 moves on at the next Next instead of dropping to 2.
            case R.id.RepMain:
                if (ButtRepeta == 0) {
                    RepBt.setAlpha((float) 0.5);
                    RepBak.setImageResource(R.drawable.re_cancel);
                    ButtRepeta = 1;
                    toastrepcan();
                } else {
                    RepBt.setAlpha((float) 1);
                    RepBak.setImageResource(R.drawable.re_active);
                    ButtRepeta = 0;
                    toastrepact();
                }
                break;

        }
    }

    /**
     * Sets getNumREP and totalREP to the current item's listed count. Only the first three lists
     * map a special value to 1 (100 for RENMEVIA1 and RENMEVIA2, 11 for RENMEVIA3); the others copy the
     * listed count unchanged.
     */
    private void updatenumrepvar() {
        // Each block writes getNumREP and totalREP together, so the count starts equal to the
        // bound. gotoPrevious reads that equality as the item's full count.
        if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
            if (resourcePool.renmevia1repe[currentPosition] == 100) {
                globalvSalat.setNumREP(1);
                totalREP = 1;
            } else {
                globalvSalat.setNumREP(resourcePool.renmevia1repe[currentPosition]);
                totalREP = resourcePool.renmevia1repe[currentPosition];
            }
        }

        if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
            if (resourcePool.renmevia2repe[currentPosition] == 100) {
                globalvSalat.setNumREP(1);
                totalREP = 1;
            } else {
                globalvSalat.setNumREP(resourcePool.renmevia2repe[currentPosition]);
                totalREP = resourcePool.renmevia2repe[currentPosition];
            }
        }

        if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
            if (resourcePool.renmevia3repe[currentPosition] == 11) {
                globalvSalat.setNumREP(1);
                totalREP = 1;
            } else {
                globalvSalat.setNumREP(resourcePool.renmevia3repe[currentPosition]);
                totalREP = resourcePool.renmevia3repe[currentPosition];
            }
        }


        if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo1repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo1repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo2repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo2repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo3repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo3repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo4repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo4repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo5repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo5repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo6repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo6repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo7repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo7repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo8repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo8repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo9repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo9repe[currentPosition];
        }
        if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo10repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo10repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo11repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo11repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo12repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo12repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo13repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo13repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo14repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo14repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo15repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo15repe[currentPosition];
        }

        if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
            globalvSalat.setNumREP(resourcePool.renmeviaMo16repe[currentPosition]);
            totalREP = resourcePool.renmeviaMo16repe[currentPosition];
        }

    }

    /**
     * Advances one step. At a count of 1, or with repetition cancelled, it moves to the next item,
     * sets that item's count and plays it. With a count above 1, it lowers the count by one and
     * replays the same clip. Example: an item listed as 3 plays at counts 3, 2 and 1, and the call
     * after that moves on. Completion listeners call this too, so auto-play follows the same
     * steps.
     */
    private void gotoNext() {
        // The check covers every position except the last. At the last position neither branch
        // runs, so the count is not lowered there.
        if (currentPosition >= 0 && currentPosition < totalItem - 1) {
            if (globalvSalat.getNumREP() == 1 || ButtRepeta == 1) {

                // The position is incremented before any array is read, so every block below shows
                // and plays the new item.
                currentPosition++;
                if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
                    RenmeviaTxt.setText(resourcePool.renmevia1[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    // The new count is the listed one, except that a listed 100 or ButtRepeta 1
                    // gives 1. Example: listed 4 with ButtRepeta 0 sets getNumREP and totalREP to
                    // 4, while listed 100 sets both to 1, and updateRepNumb still shows r100 for
                    // it.
                    if (resourcePool.renmevia1repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmevia1repe[currentPosition]);
                        totalREP = resourcePool.renmevia1repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    // goPlayer runs inside each block, after the count is set. It builds the
                    // player for the new position and, with sound on, starts it and reinstalls the
                    // auto-play listener.
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
                    RenmeviaTxt.setText(resourcePool.renmevia2[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmevia2repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmevia2repe[currentPosition]);
                        totalREP = resourcePool.renmevia2repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
                    RenmeviaTxt.setText(resourcePool.renmevia3[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    // For RENMEVIA3 the value singled out here is 11. updateRepNumb also treats 11
                    // this way and shows it with the r33 image.
                    if (resourcePool.renmevia3repe[currentPosition] != 11 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmevia3repe[currentPosition]);
                        totalREP = resourcePool.renmevia3repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }

                // The ADKARMO blocks single out a listed 100 in the same way as RENMEVIA1 and
                // RENMEVIA2.
                if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo1[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo1repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo1repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo1repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo2[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo2repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo2repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo2repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo3[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo3repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo3repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo3repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo4[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo4repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo4repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo4repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo5[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo5repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo5repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo5repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo6[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo6repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo6repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo6repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo7[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo7repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo7repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo7repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo8[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo8repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo8repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo8repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo9[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo9repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo9repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo9repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }
                if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo10[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo10repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo10repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo10repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo11[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo11repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo11repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo11repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo12[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo12repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo12repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo12repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo13[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo13repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo13repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo13repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo14[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo14repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo14repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo14repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo15[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo15repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo15repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo15repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo16[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    if (resourcePool.renmeviaMo16repe[currentPosition] != 100 && ButtRepeta == 0) {
                        globalvSalat.setNumREP(resourcePool.renmeviaMo16repe[currentPosition]);
                        totalREP = resourcePool.renmeviaMo16repe[currentPosition];
                    } else {
                        globalvSalat.setNumREP(1);
                        totalREP = 1;
                    }
                    goPlayer();
                }

                // These run after the count is set, so updateNextButton can detect the final item
                // at count 1. updatePreviousButton also enables Prev here, because the new
                // position is above 0.
                updateNextButton();
                updatePreviousButton();
                // updateRepNumb shows the new item's count, or its listed count when repetition is
                // cancelled.
                updateRepNumb();
                // updatenumrepvar runs after the button checks, so those saw a count of 1. It then
                // puts the item's listed count back into getNumREP and totalREP, where a listed
                // 100 for RENMEVIA1 and RENMEVIA2 or 11 for RENMEVIA3 still becomes 1. As a result,
                // switching repetition back on resumes this item from its full count.
                if (ButtRepeta == 1) {
                    updatenumrepvar();
                }
            } else if (globalvSalat.getNumREP() > 1) {
                globalvSalat.setNumREP(globalvSalat.getNumREP() - 1);
                goPlayer();
                updateNextButton();
                updatePreviousButton();
                updateRepNumb();

            }

        }

    }

    /**
     * Next is disabled only at the last position with a count of 1. Reaching that state also shows
     * toastfin for lists longer than one item, and clears getNumPla and resets the Play icon so
     * auto-play is off. Every other state enables Next.
     */
    private void updateNextButton() {
        if (currentPosition == totalItem - 1 && globalvSalat.getNumREP() == 1) {
            nextBtn.setAlpha((float) 0.2);
            nextBtn.setClickable(false);
            if (totalItem > 1) {
                toastfin();
            }
            if (globalvSalat.getNumPla() == 1) {
                PlayBtn.setImageResource(R.drawable.playauto);
                globalvSalat.setNumPla(0);
            }

        } else {
            nextBtn.setAlpha((float) 1);
            nextBtn.setClickable(true);
        }
    }


    /**
     * Prev is disabled only at the first position while the count equals totalREP, where
     * gotoPrevious can neither move back nor raise the count. Example: the first item listed 3
     * opens at count 3, so Prev is dim; after one forward repeat the count is 2 and Prev is
     * enabled.
     */
    private void updatePreviousButton() {
        if (currentPosition == 0 && globalvSalat.getNumREP() == totalREP) {
            prevBtn.setAlpha((float) 0.2);
            prevBtn.setClickable(false);
        } else {
            prevBtn.setAlpha((float) 1);
            prevBtn.setClickable(true);
        }
    }

    /**
     * Sets the count image for the current item. With ButtRepeta 0 it shows the running value of
     * getNumREP. With ButtRepeta 1 it shows the item's listed count, even though playback treats
     * the item as 1. The values singled out (100 for RENMEVIA1 and RENMEVIA2, 11 for RENMEVIA3) get fixed
     * images instead of a numberRepImages entry.
     */
    private void updateRepNumb() {
        // numberRepImages is indexed by the count itself, so it needs an entry for every count
        // that can occur, up to the largest listed count.
        if (ButtRepeta == 0) {
            if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
                // A listed 100 always shows r100 whatever the running count, because gotoNext and
                // gotoPrevious run such items with a count of 1.
                if (resourcePool.renmevia1repe[currentPosition] == 100)
                    RepeNumTotal.setImageResource(R.drawable.r100);
                else {
                    RepeNumTotal.setImageResource(resourcePool.numberRepImages[globalvSalat.getNumREP()]);
                }
            } else if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
                if (resourcePool.renmevia2repe[currentPosition] == 100)
                    RepeNumTotal.setImageResource(R.drawable.r100);
                else {
                    RepeNumTotal.setImageResource(resourcePool.numberRepImages[globalvSalat.getNumREP()]);
                }
            } else if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
                if (resourcePool.renmevia3repe[currentPosition] == 11)
                    RepeNumTotal.setImageResource(R.drawable.r33);
                else {
                    RepeNumTotal.setImageResource(resourcePool.numberRepImages[globalvSalat.getNumREP()]);
                }

            } else {
                // Every ADKARMO list falls into this branch, and none of them has a fixed image
                // for a singled-out value.
                RepeNumTotal.setImageResource(resourcePool.numberRepImages[globalvSalat.getNumREP()]);
            }

        }

        // With repetition cancelled, the image comes from the listed array rather than from
        // getNumREP, which is 1 on arrival at an item.
        if (ButtRepeta == 1) {
            if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
                if (resourcePool.renmevia1repe[currentPosition] == 100)
                    RepeNumTotal.setImageResource(R.drawable.r100);
                else {
                    RepeNumTotal.setImageResource(resourcePool.numberRepImages[resourcePool.renmevia1repe[currentPosition]]);
                }
            } else if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
                if (resourcePool.renmevia2repe[currentPosition] == 100)
                    RepeNumTotal.setImageResource(R.drawable.r100);
                else {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmevia2repe[currentPosition]]);
                }
            } else if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
                if (resourcePool.renmevia3repe[currentPosition] == 11)
                    RepeNumTotal.setImageResource(R.drawable.r33);
                else {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmevia3repe[currentPosition]]);
                }

            } else {

                if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo1repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo2repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo3repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo4repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo5repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo6repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo7repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo8repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo9repe[currentPosition]]);
                }
                if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo10repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo11repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo12repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo13repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo14repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo15repe[currentPosition]]);
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
                    RepeNumTotal.setImageResource(
                            resourcePool.numberRepImages[resourcePool.renmeviaMo16repe[currentPosition]]);
                }

            }
        }
    }

    /**
     * Steps backward, mirroring gotoNext but counting the other way. Arriving at the previous item
     * sets getNumREP to 1 and totalREP to its listed count. Each further call raises the count by
     * one and replays the clip until it equals totalREP, and the call after that moves back again.
     * Example: an item listed with 3 is played at counts 1, 2 and 3 before the next call leaves
     * it. With ButtRepeta 1 every call moves back, except at the first item.
     */
    private void gotoPrevious() {
        // At position 0 there is no item to move back to. Prev is enabled there only while the
        // count is below totalREP, so a call there only raises the count, even with ButtRepeta 1.
        if (currentPosition >= 0 && currentPosition < totalItem) {
            // With ButtRepeta 1 the count check is bypassed, so every call above position 0 moves
            // back. With ButtRepeta 0, a move happens only once the count has climbed back to
            // totalREP.
            if ((globalvSalat.getNumREP() == totalREP || ButtRepeta == 1) && currentPosition > 0) {

                // Decrementing before any array is read keeps every block below on the previous
                // item.
                currentPosition--;
                if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
                    RenmeviaTxt.setText(resourcePool.renmevia1[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    // Count 1 is where gotoNext left this item before moving on, so stepping back
                    // lands on its last forward repetition.
                    globalvSalat.setNumREP(1);
                    // A listed 100, or ButtRepeta 1, gives totalREP 1. Since the count is also 1,
                    // the next Prev call moves back again at once.
                    if (resourcePool.renmevia1repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmevia1repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
                    RenmeviaTxt.setText(resourcePool.renmevia2[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmevia2repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmevia2repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
                    RenmeviaTxt.setText(resourcePool.renmevia3[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    // RENMEVIA3 uses 11 as its singled-out value here too, which matches gotoNext
                    // and updatenumrepvar.
                    if (resourcePool.renmevia3repe[currentPosition] != 11 && ButtRepeta == 0)
                        totalREP = resourcePool.renmevia3repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo1[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo1repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo1repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo2[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo2repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo2repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo3[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo3repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo3repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo4[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo4repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo4repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo5[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo5repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo5repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo6[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo6repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo6repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo7[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo7repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo7repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo8[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo8repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo8repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo9[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo9repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo9repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }
                if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo10[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo10repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo10repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }

                if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo11[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo11repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo11repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo12[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo12repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo12repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo13[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo13repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo13repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo14[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo14repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo14repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo15[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo15repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo15repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }


                if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
                    RenmeviaTxt.setText(resourcePool.renmeviaMo16[currentPosition]);
                    itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
                    globalvSalat.setNumREP(1);
                    if (resourcePool.renmeviaMo16repe[currentPosition] != 100 && ButtRepeta == 0)
                        totalREP = resourcePool.renmeviaMo16repe[currentPosition];
                    else {
                        totalREP = 1;
                    }
                    goPlayer();
                }

                // updatePreviousButton sees count 1 here. If the new position is 0 and totalREP is
                // above 1, Prev stays enabled so the count can climb.
                updateNextButton();
                updatePreviousButton();
                updateRepNumb();
                // As in gotoNext, updatenumrepvar then sets getNumREP to the listed count, which
                // equals totalREP. After repetition is switched back on, the next Prev call
                // therefore moves back instead of climbing.
                if (ButtRepeta == 1) {
                    updatenumrepvar();
                }
            } else if (globalvSalat.getNumREP() < totalREP) {

                globalvSalat.setNumREP(globalvSalat.getNumREP() + 1);
                goPlayer();
                updateNextButton();
                updatePreviousButton();
                updateRepNumb();

            }
        }

    }

    /**
     * Plays the current item from the start. It stops and releases any existing player and creates
     * a new one for the current type and position. With sound on, it starts the clip, sets the
     * stop icon and flags, installs the icon-reset listener, and lets autopl replace that listener
     * when auto-play is on. With sound off, the new player is created but never started, and the
     * icon and flags stay as they were.
     */
    private void goPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }

        // A released MediaPlayer cannot be used again, so the field is cleared. Releasing before
        // creating keeps no more than one player held by this activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }



        // Only the block for the current type assigns a new player. If none matches, mediaPlayer
        // stays null, and with sound on the start call below throws a NullPointerException.
        if (type.equals(RenmeviaResourcePool.RENMEVIA1)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia1Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.RENMEVIA2)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia2Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.RENMEVIA3)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmevia3Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO1)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo1Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO2)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo2Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO3)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo3Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO4)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo4Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO5)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo5Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO6)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo6Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO7)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo7Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO8)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo8Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO9)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo9Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO10)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo10Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO11)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo11Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO12)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo12Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO13)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo13Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO14)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo14Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO15)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo15Sound[currentPosition]);

        }

        if (type.equals(RenmeviaResourcePool.ADKARMO16)) {
            mediaPlayer = MediaPlayer.create(this, resourcePool.renmeviaMo16Sound[currentPosition]);

        }

        // getNumS is read at play time, so a clip created while sound is off stays idle until the
        // SOUND click calls goPlayer again.
        if (globalvSalat.getNumS() == 0) {
            mediaPlayer.start();
            // MEDCOMPL 1 marks a started clip, so that a focus loss followed by a gain can replay
            // it.
            MEDCOMPL = 1;
            PlayStop.setImageResource(R.drawable.stop);
            PLAYSTOP = 1;
            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    PlayStop.setImageResource(R.drawable.play);
                    PLAYSTOP = 0;
                    MEDCOMPL = 0;

                }
            });
            // autopl must run after the listener above has been set, because whichever listener is
            // set last is the one that fires when the clip ends.
            autopl();
        }
    }

    /**
     * Gives press feedback to every view it is attached to: alpha 0.5 while pressed and 1 on
     * release. Returning false leaves the event unconsumed, so the view's own click handling still
     * runs and onClick is delivered.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:


                v.setAlpha((float) 0.5);

                break;

            case MotionEvent.ACTION_UP:
                v.setAlpha((float) 1);


                break;


        }
        return false;
    }

    /**
     * Called when the user leaves by their own action, such as pressing Home. It stops a playing
     * clip and clears MEDCOMPL, so a later focus gain does not restart it. The player object is
     * kept, and playback resumes only through Play_Stop or a move.
     */
    @Override
    protected void onUserLeaveHint() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                PlayStop.setImageResource(R.drawable.play);
                PLAYSTOP = 0;
                MEDCOMPL = 0;
            }
        }

        super.onUserLeaveHint();
    }

    /**
     * Only calls the superclass, so returning to the screen starts no playback by itself.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Finds the Back image and sets its click handler. It must run after setContentView, because
     * findViewById looks in the inflated layout.
     */
    public void btnClick() {
        imghomee = (ImageView) findViewById(R.id.BACK);
        imghomee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitCount goes up to 2 and is written back to the application object, so the
                // count continues across openings. Example: starting from 0, the first exit raises
                // it to 1 and simply leaves. The next exit raises it to 2 and shows the
                // interstitial if one is loaded, then resets it to 0. If no ad is loaded at 2, the
                // count stays 2 and every later exit tries again.
                if (exitCount < 2) {
                    exitCount++;
                    globalvSalat.setNum(exitCount);
                }
                if (Interstitial.isLoaded() && exitCount == 2) {

                    // The clip is stopped and the icon reset before the ad covers the screen. The
                    // player itself is released later, in exitByBackKey.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            PlayStop.setImageResource(R.drawable.play);
                            PLAYSTOP = 0;
                            MEDCOMPL = 0;
                        }
                    }
                    Interstitial.show();
                    exitCount = 0;
                    globalvSalat.setNum(exitCount);
                    // The listener is set after show and replaces the reload-on-failure listener
                    // from onCreate. Closing the ad runs exitByBackKey, so the activity finishes
                    // only after the ad has been dismissed.
                    Interstitial.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            exitByBackKey();
                        }
                    });
                } else {
                    // exitByBackKey also stops a playing clip before releasing it, so the activity
                    // ends holding no player.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }
                    exitByBackKey();
                }

            }
        });

    }


    /**
     * Handles hardware keys itself. The volume keys change the music stream, the one whose focus
     * onCreate requested, with the system volume panel shown, and return true to consume the key.
     * Back repeats the exit logic of the Back image.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Shares exitCount and its stored copy in globalvSalat with the Back image
                // handler, so presses of either one count toward the same second exit.
                if (exitCount < 2) {
                    exitCount++;
                    globalvSalat.setNum(exitCount);
                }
                if (Interstitial.isLoaded() && exitCount == 2) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            PlayStop.setImageResource(R.drawable.play);
                            PLAYSTOP = 0;
                            MEDCOMPL = 0;
                        }
                    }

                    Interstitial.show();
                    exitCount = 0;
                    globalvSalat.setNum(exitCount);

                    // As in the Back image handler, each ad that is shown gets a new close
                    // listener that replaces the previous one.
                    Interstitial.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            exitByBackKey();
                        }
                    });
                } else {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    }

                    exitByBackKey();
                }

        }
        // The back case has no break or return, so it falls through to this false, as do keys that
        // are not listed. super.onKeyDown is never called from this method.
        return false;
    }

}
