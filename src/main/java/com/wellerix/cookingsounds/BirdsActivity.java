/*
 * Shows a grid of birds with a banner ad and opens a detail screen for the bird that is tapped.
 * The grid's adapter supplies the rows, and each row carries its bird through view tags, which
 * onItemClick reads back to fill the Intent extras. One interstitial is requested in onCreate.
 * showFullScreenAds shows it on back press and on every sixth tap on the root layout.
 */
package com.wellerix.cookingsounds;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BirdsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    GridView birdgrid;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    RelativeLayout birdscreen;
    /**
     * Counts taps on the root layout since the last interstitial attempt.
     */
    int countb=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birds);


        // Ad SDK initialization runs before the banner and interstitial requests below.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX~APP_ID");

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        birdgrid=findViewById(R.id.birdgrid);
        birdgrid.setAdapter(new BirdAdapter(this));


        // The activity itself handles grid clicks through onItemClick.
        birdgrid.setOnItemClickListener(this);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
        // The interstitial is requested only here, once per onCreate.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        birdscreen=findViewById(R.id.bird_screen);
        // Every sixth tap on the screen shows an interstitial.
        birdscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countb++;
                if(countb>5){

                    showFullScreenAds();
                    // The counter resets even when no ad was loaded, so a missed ad waits another
                    // six taps.
                    countb=0;

                }
            }
        });

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i=new Intent(this,BirdDialog.class);

        // The row's tag must be a BirdAdapter.ViewHolder1 whose mybird view is tagged with a
        // singleBird, or these casts throw ClassCastException.
        BirdAdapter.ViewHolder1 holder=(BirdAdapter.ViewHolder1)view.getTag();
        singleBird tempBird=(singleBird) holder.mybird.getTag();

        // BirdDialog receives the image resource under "ID", the sound resource under "birdsound"
        // and the name under "birdname".
        i.putExtra("ID",tempBird.imageID);
        i.putExtra("birdsound",tempBird.birdsound);
        i.putExtra("birdname",tempBird.birdname);

        startActivity(i);

    }

    @Override
    public void onBackPressed() {
        // The screen starts finishing first, and only then is the interstitial offered.
        super.onBackPressed();
        showFullScreenAds();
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
