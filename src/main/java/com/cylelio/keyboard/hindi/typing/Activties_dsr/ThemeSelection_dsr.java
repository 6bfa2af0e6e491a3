/*
 * Shows swipeable images from CustomSwipeAdapter_dsr in a ViewPager and maps the current page
 * index to one of fifteen drawables. The select button shows the interstitial when it is loaded
 * and saves the choice once the ad closes; otherwise it saves at once. Saving writes the
 * drawable's resource id as a decimal string under picturePath in My_Prefs and closes the screen.
 * A banner ad below is made visible only after it loads.
 */
package com.cylelio.keyboard.hindi.typing.Activties_dsr;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cylelio.keyboard.hindi.typing.Adapters_dsr.CustomSwipeAdapter_dsr;
import com.cylelio.keyboard.hindi.typing.Extras_dsr.Ads_dsr;
import com.cylelio.keyboard.hindi.typing.Interfaces_dsr.GalleryImageInterface;
import com.cylelio.keyboard.hindi.typing.R;

public class ThemeSelection_dsr extends AppCompatActivity  implements GalleryImageInterface{
	Toolbar toolbar;
	/**
	 * Page index i selects entry i; for example, page 0 maps to ut01 and page 14 to ut15.
	 */
	private int[] image_resources =
		{ R.drawable. ut01 , R.drawable.ut2,R.drawable.ut3,R.drawable.ut4,R.drawable.ut5,R.drawable.ut6,R.drawable.ut7 ,
		R.drawable.ut8, R.drawable.ut9, R.drawable.ut10, R.drawable.ut11, R.drawable.ut12, R.drawable.ut13, R.drawable.ut14,
		R.drawable.ut15};
	ViewPager viewPager;
	CustomSwipeAdapter_dsr adapter;
	 InterstitialAd mInterstitialAd;
	int PICK_IMAGE_REQUEST = 0;
	String picturePath;
	/**
	 * Both fields are opened on the same My_Prefs file.
	 */
	SharedPreferences picturePathPref,imageSelectionPref;
	Button btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_next_dsr);
		picturePathPref = getSharedPreferences("My_Prefs",MODE_PRIVATE);
		InterstitialAdmob();
		
		toolbar = (Toolbar) findViewById(R.id.toolbar); 
		setSupportActionBar(toolbar); 
		imageSelectionPref = getSharedPreferences("My_Prefs",MODE_PRIVATE);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		adapter = new CustomSwipeAdapter_dsr(this);
		btn=(Button)findViewById(R.id.select_next);
		
		viewPager.setAdapter(adapter);
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mInterstitialAd.isLoaded()){
					mInterstitialAd.show();
					
					// This listener is set only when the ad is shown. Otherwise the reload-only
					// listener from InterstitialAdmob stays in place.
					mInterstitialAd.setAdListener(new AdListener(){
						@Override
						public void onAdClosed() {
							super.onAdClosed();
							selectingImages();
							requestNewInterstitial();
						}
						
					});
					
				}else{
					selectingImages();
					requestNewInterstitial();
				}
			}
		});
		// start ad
		final AdView adView = (AdView) findViewById(R.id.adsmain);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(Ads_dsr.MOBDEVCID)
		.build();
		// Start loading the ad.
		adView.loadAd(adRequest);

		// Set an AdListener on the AdView to wait for the ad to load.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		
	}
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(Ads_dsr.MOBDEVCID)
		.build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void galleryImageInterface(String imagePath) {
	}
	private void selectingImages(){

		if(viewPager!=null){

			// The main screen's picker stores a file path under this same key, so the value may be
			// either a path or a number.
			picturePathPref.edit().putString("picturePath", Integer.toString(image_resources[viewPager.getCurrentItem()])).apply();
			Toast.makeText(this, "Theme Selected", Toast.LENGTH_SHORT).show();
			// Finishing right after saving returns the user to the screen that opened this one.
			finish();
		}
	}

	/** Intersitial Admob */

	public void InterstitialAdmob(){
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Ads_dsr.INADMOBID);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
	}

	@Override
	public void onBackPressed() {
		// Defers to the default back handling, which finishes this activity without saving a
		// theme.
		super.onBackPressed();
	}


}
