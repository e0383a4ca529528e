/*
 * Shows one sound's image and name from the launching Intent and plays that sound with play and
 * stop buttons, alongside a banner and an interstitial ad. The media field holds the current
 * player and is shared by the play and stop handlers, CloseDialog, onBackPressed and onDestroy.
 * The stop handler, onBackPressed and onDestroy each release the player and set it to null, so a
 * later handler finds nothing to release. CloseDialog only stops it. Interstitials are offered on
 * back press and on every sixth tap on the root layout.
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

public class MyDialog extends AppCompatActivity {
    RelativeLayout animaldialog;
    /**
     * Counts taps on the root layout since the last interstitial attempt.
     */
    int countab=0;
    TextView name;
    ImageView image;
    Button playb,stopb;
    MediaPlayer media;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dialog);

        // Ad SDK initialization runs before the banner and interstitial requests below.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~APP_ID");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        animaldialog=findViewById(R.id.animal_dialog);
        // Every sixth tap on the screen shows an interstitial.
        animaldialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countab++;
                if(countab>5){

                    showFullScreenAds();
                    // The counter resets even without a loaded ad, so a missed ad waits six more
                    // taps.
                    countab=0;

                }
            }
        });

        playb=findViewById(R.id.playbtn);
        stopb=findViewById(R.id.backbtn);
        name=findViewById(R.id.dialogtext);
        image=findViewById(R.id.dialogimage);

        Intent i=getIntent();
        if(i!=null){
            // A missing "ID" extra falls back to the cereal drawable. A missing "animalName" gives
            // null, which setText shows as empty text.
            int imgId=i.getIntExtra("ID",R.drawable.adding_milk_to_cereal_crackling_and_popping);
            String myname=i.getStringExtra("animalName");

            image.setImageResource(imgId);
            name.setText(myname);
        }

        playb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int soundid=getIntent().getIntExtra("Sound", R.raw.adding_milk_to_cereal_crackling_and_popping);
                Uri myuri=Uri.parse("android.resource://"+getPackageName()+"/"+soundid);
                // Each click creates a new player and stores it in media, replacing the previous
                // reference.
                media=MediaPlayer.create(MyDialog.this,myuri);

                if(media.isPlaying()){
                    media.pause();
                    playb.setBackgroundResource(R.drawable.play_btn);

                }
                else {
                    media.start();
                    playb.setBackgroundResource(R.drawable.pause_btn);

                    // Play stays disabled while sound plays, so no second player is made until
                    // stop enables it again.
                    stopb.setEnabled(true);
                     playb.setEnabled(false);
                }

            }
        });


        stopb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers stop pressed before any play or after an earlier stop.
                // Setting media to null keeps later handlers away from a released player.
                if(media!=null){
                    media.stop();
                    media.release();
                    media=null;
                }
                // Play is reset to its idle look and enabled again even if nothing was playing.
                playb.setBackgroundResource(R.drawable.play_btn);
                playb.setEnabled(true);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_dialog, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action, and every other item goes to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops playback but keeps the player unreleased; stop, back or destroy later releases it.
     */
    public void CloseDialog(View view) {

        if(media!=null){
            media.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // The player is stopped and released as the screen finishes, before the interstitial is
        // offered.
        super.onBackPressed();
        if(media!=null){
            media.stop();
            media.release();
            media=null;
        }
        showFullScreenAds();
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed while playing, as on rotation, releases its player here.
        if(media!=null){
            media.release();
            media=null;
        }
        super.onDestroy();
    }

    public void showFullScreenAds(){
        // When not loaded, nothing is shown or retried and only a debug line is logged.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
