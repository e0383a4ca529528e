/*
 * Shows one liquid sound item, with its image and name taken from the launching intent, and play
 * and stop buttons that drive a MediaPlayer held in media1. Play builds a player for the intent's
 * sound resource, starts it and disables itself. Stop, back and onDestroy release the player and
 * set media1 to null, so the next play creates a fresh one. A banner ad loads at start, and an
 * interstitial requested in onCreate is shown, if loaded, after stop or back.
 */
package com.wellerix.cookingsounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BirdDialog extends AppCompatActivity {
    Button bplay,stopb;
    TextView bname;
    ImageView bimage;
    RelativeLayout birddialog;
    /**
     * Background taps, counted from 0 to 5; the sixth tap sets it back to 0.
     */
    int countbd=0;
    MediaPlayer media1;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bird_dialog);

        MobileAds.initialize( getApplicationContext() ,"YOUR_ADMOB_APP_ID");
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(BirdDialog.this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        bplay = findViewById(R.id.bplaybtn);
        stopb = findViewById(R.id.bbackbtn);
        bname=findViewById(R.id.birddialogtext);
        bimage= findViewById(R.id.birddialogimage);
        birddialog=findViewById(R.id.bird_dialog);

        birddialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countbd++;
                if (countbd>5){
                    countbd=0;
                }
            }
        });

        Intent intent =getIntent();
        if (intent!=null) {
            // Without an ID extra the first liquid drawable is shown; a missing birdname extra
            // leaves the label empty.
            int birdid = intent.getIntExtra("ID", R.drawable.boiling_water_and_simmering);
            String birdnamedialog = intent.getStringExtra("birdname");
            bimage.setImageResource(birdid);
            bname.setText(birdnamedialog);
        }

        bplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int soundid = getIntent().getIntExtra("birdsound", R.raw.boiling_water_and_simmering);
                Uri audiobirduri= Uri.parse("android.resource://"+ getPackageName()+"/"+soundid);
                media1= MediaPlayer.create(BirdDialog.this,audiobirduri);
                if (media1.isPlaying()){
                    media1.pause();
                    bplay.setBackgroundResource(R.drawable.play_btn);
                }else {
                    // Play stays disabled until stop is pressed, so a second tap cannot create
                    // another player over this one.
                    media1.start();
                    bplay.setBackgroundResource(R.drawable.pause_btn);
                    stopb.setEnabled(true);
                    bplay.setEnabled(false);
                }
            }
        });

        stopb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // media1 is null when nothing has been played or the player was already released.
                // Releasing and clearing it lets the next play start fresh.
                if (media1!=null){
                    media1.stop();
                    media1.release();
                    media1=null;
                }
                bplay.setBackgroundResource(R.drawable.play_btn);
                bplay.setEnabled(true);
                // The interstitial is attempted after every stop, but it was requested only once,
                // in onCreate.
                showFullScreenAds();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bird_dialog, menu);
        // Returning true makes the inflated bird_dialog menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no further action; other items fall through to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This only stops playback and leaves media1 non-null. A later stop, back or destroy still
     * releases it.
     */
    public void CloseDialog(View v){
        if (media1!=null){
            media1.stop();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, so the player is released and the ad attempted while the
        // activity is already finishing.
        if (media1!=null){
            media1.stop();
            media1.release();
            media1=null;
        }
        showFullScreenAds();
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed while playing, as on rotation, releases its player here.
        if (media1!=null){
            media1.release();
            media1=null;
        }
        super.onDestroy();
    }

    public void showFullScreenAds(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            Log.d("TAG","The interstitial wasn't loaded yet.");
        }
    }
}
