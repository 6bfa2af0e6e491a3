/*
 * Hosts the preference screen: onCreate puts in a fragment that inflates R.xml.preferences, then
 * keeps an editor on the default shared preferences. onClick commits that editor, shows a toast,
 * and closes dialog when one is set. The interstitial helpers create and reload an ad the same way
 * the main screen does, and themesDialog shows it only when it is loaded.
 */
package com.cylelio.keyboard.hindi.typing.Activties_dsr;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cylelio.keyboard.hindi.typing.Extras_dsr.Ads_dsr;
import com.cylelio.keyboard.hindi.typing.R;

public class PreferenceActivity_dsr extends PreferenceActivity implements View.OnClickListener{
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor editor;
	private Dialog dialog;
	/** Interstial admob */
	private InterstitialAd mInterstitialAd;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replacing into android.R.id.content puts the fragment in the activity's root view, so no
		// layout file is needed.
		getFragmentManager().beginTransaction()
        .replace(android.R.id.content, new UrduSimplePreferenceFragment())
        .commit();
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // The editor is kept in a field for onClick and holds any pending edits until commit.
	    editor = mSharedPreferences.edit();
	    }

	/**
	 * Static, so the system can recreate the fragment without an instance of the outer activity.
	 */
	public static class UrduSimplePreferenceFragment extends PreferenceFragment{

		@SuppressLint("NewApi")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.preferences);
			Log.e("kk", "onCreate");
		}
	}
	
		private void themesDialog(){
		
				// Shows the ad only when it is loaded; otherwise no action runs.
				if (mInterstitialAd.isLoaded()){
					mInterstitialAd.show();}
		}

		@Override
		public void onClick(View v) {
			try {
		        // commit() writes synchronously. Any exception here is printed and swallowed.
		        editor.commit();
		        
		    	Toast.makeText(this,"Theme is changed", Toast.LENGTH_SHORT).show();
		        // Nothing in this activity builds a dialog, so there may be none to dismiss.
		        if (dialog != null) dialog.dismiss();
		    } catch (Exception e) {
		    	e.printStackTrace();
		}
		}

		public void BannerAdmob(){
			
		}

		/**
		 * Installs a listener that reloads the ad after each close, then starts the first load.
		 */
		public void InterstitialAdmob(){
				mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(Ads_dsr.INADMOBID);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					requestNewInterstitial();
				}});
			
			requestNewInterstitial();
	}
		protected void requestNewInterstitial() {
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(Ads_dsr.MOBDEVCID)
			.build();
			mInterstitialAd.loadAd(adRequest);
		}
		}
