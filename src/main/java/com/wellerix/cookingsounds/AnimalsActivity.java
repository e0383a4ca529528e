/*
 * Shows a grid of items from RainAdapter under a banner ad and opens MyDialog for the tapped item,
 * passing its image ID, sound and name as extras. An interstitial ad is requested once in
 * onCreate, and showFullScreenAds shows it when the screen background has been tapped eleven times
 * or when the user presses back. If the ad has not finished loading, only a log line is written.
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

public class AnimalsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    GridView animalgrid;
    RelativeLayout animalscreen;
    /**
     * Taps on the background screen since the last interstitial attempt; reset to zero each time
     * it passes ten.
     */
    int counta=0;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);

        MobileAds.initialize( getApplicationContext() ,"YOUR_ADMOB_APP_ID");
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        animalgrid= findViewById(R.id.animalgrid);

        animalgrid.setAdapter(new RainAdapter(AnimalsActivity.this));
        animalgrid.setOnItemClickListener(this);

        mInterstitialAd = new InterstitialAd(AnimalsActivity.this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        animalscreen= findViewById(R.id.animal_screen);

        // Example: the eleventh tap makes counta 11, which is above 10, so the ad is attempted and
        // the count restarts at zero, whether or not the ad then shows.
        animalscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counta++;
                if (counta>10){
                    showFullScreenAds();
                    counta=0;
                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent animalintent= new Intent(this, MyDialog.class);
        // Needs the row's tag to be a RainAdapter.ViewHolder and its myanimal tag a singlerain;
        // anything else makes these casts throw.
        RainAdapter.ViewHolder holder = (RainAdapter.ViewHolder) view.getTag();
        singlerain arrayitem = (singlerain) holder.myanimal.getTag();
        animalintent.putExtra("ID",arrayitem.imageID);
        animalintent.putExtra("Sound",arrayitem.animalsound);
        animalintent.putExtra("animalName",arrayitem.animalname);
        startActivity(animalintent);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showFullScreenAds();
    }

    public void showFullScreenAds(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            Log.d("TAG","The interstitial wasn't loaded yet.");
        }
    }
}
