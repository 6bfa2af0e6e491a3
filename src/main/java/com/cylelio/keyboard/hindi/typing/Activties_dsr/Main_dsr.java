/*
 * Builds the keyboard app's home screen: a toolbar with a navigation drawer, a banner ad, and
 * buttons that open the system input-method settings, the input-method picker, the preference
 * screen, the theme list and an image picker. Most buttons go through one interstitial ad owned by
 * this activity. When that ad is loaded it is shown, and the button's action runs from onAdClosed,
 * which also requests the next ad; otherwise the action runs at once. An image chosen in the
 * picker has its absolute path saved under the key picturePath in the My_Prefs file, the same key
 * ThemeSelection_dsr writes a drawable id to. The drawer items and the exit dialog lead to store
 * pages or a share chooser.
 */
package com.cylelio.keyboard.hindi.typing.Activties_dsr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ShareCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.baoyz.actionsheet.ActionSheet;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cylelio.keyboard.hindi.typing.Extras_dsr.Ads_dsr;
import com.cylelio.keyboard.hindi.typing.LibFiles_dsr.PickerBuilder_dsr;
import com.cylelio.keyboard.hindi.typing.MainApplication;
import com.cylelio.keyboard.hindi.typing.R;

import java.io.File;

/**
 * It is the main activity which creates a complete user interface with the
 * navigation drawer and the setup buttons.
 */
public class Main_dsr extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, ActionSheet.ActionSheetListener {
    private static final int dialogThemeId = AlertDialog.THEME_TRADITIONAL;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    FragmentManager fm;
    /** Interstial admob */
    private InterstitialAd mInterstitialAd;
    Context mContext;
    Activity activity;
    /** DEFINING BUTTONS. */
    Button theme_setup;
    /**
     * Opened on the My_Prefs file; every image-picker callback in this class writes its result
     * here under picturePath.
     */
    SharedPreferences picturePathPref;
    String picturePath, picturePathactivity;

    /**
     * calls IME setting interface and the language picker. It launches the
     * activities on Button 1 and 2 respectively.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dsr);

        // This is the application-wide interstitial held by MainApplication, separate from this
        // activity's own mInterstitialAd. It is shown on entry only if it finished loading before
        // this screen was created.
        if (MainApplication.mInterstitialAd.isLoaded())
            MainApplication.mInterstitialAd.show();

        picturePathPref = getSharedPreferences("My_Prefs", MODE_PRIVATE);

        /** Getting Toolbar from activity and setting it to navigation drawer */

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.five));

        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle links the toolbar's drawer icon to the drawer, and syncState below sets the
        // icon to match whether the drawer is currently open.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.drawerOpen, R.string.drawerClose);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        actionBarDrawerToggle.syncState();

        // Builds mInterstitialAd and starts its first load; every button listener below reads this
        // field when clicked.
        InterstitialAdmob();
        BannerAdmob();
        mContext = this;

        /**
         * this listener opens the IME setting options.
         */

        Button IMEbutton = (Button) findViewById(R.id.configure_imes_setup_btn);
        IMEbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(
                        Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

        /**
         * this calls the language picker to change the IME language.
         */
        Button inputLanguageButton = (Button) findViewById(R.id.setup_input_lang);
        inputLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either shows the ad and leaves the picker to onAdClosed, or opens the picker
                // right away when no ad is ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .showInputMethodPicker();
                }
                // Replaces the listener installed in InterstitialAdmob. It is set on every click,
                // even when no ad was shown, so the button clicked last decides what runs when
                // this activity's interstitial next closes.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                                .showInputMethodPicker();
                        // A shown interstitial cannot be shown again, so a fresh load starts as
                        // soon as this one closes.
                        requestNewInterstitial();
                    }
                });

            }
        });

        Button generalSettings = (Button) findViewById(R.id.generl_setup);
        generalSettings.setOnClickListener(new View.OnClickListener() {
            // Holds the activity, because this inside the anonymous listener refers to the
            // listener itself.
            final Activity that = Main_dsr.this;

            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    startActivityForResult(new Intent(that,
                            PreferenceActivity_dsr.class), 0);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivityForResult(new Intent(that,
                                PreferenceActivity_dsr.class), 0);
                        requestNewInterstitial();
                    }
                });

            }
        });

        Button themesButton = (Button) findViewById(R.id.themes_button);
        themesButton.setOnClickListener(new View.OnClickListener() {
            final Activity that = Main_dsr.this;

            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {

                    // Opened with startActivity on this path but with startActivityForResult after
                    // an ad closes; nothing in this class reads the result of either.
                    startActivity(new Intent(getApplicationContext(),
                            ThemeSelection_dsr.class));
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivityForResult(new Intent(that,
                                ThemeSelection_dsr.class), 0);
                        requestNewInterstitial();
                    }
                });

            }
        });

        Button galleryButton = (Button) findViewById(R.id.gallery_button);
        galleryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    // The callback keeps only the path part of the returned Uri and turns it into
                    // an absolute path. For example, a Uri whose path is /storage/x.jpg is saved
                    // as /storage/x.jpg.
                    new PickerBuilder_dsr(Main_dsr.this, 0)
                            .setOnImageReceivedListener(
                                    new PickerBuilder_dsr.onImageReceivedListener() {
                                        @Override
                                        public void onImageReceived(Uri imageUri) {
                                            File file = new File(
                                                    imageUri.getPath());
                                            picturePath = file
                                                    .getAbsolutePath();
                                            // apply() updates the in-memory preferences at once
                                            // and writes to disk in the background.
                                            picturePathPref
                                                    .edit()
                                                    .putString("picturePath",
                                                            picturePath)
                                                    .apply();
                                            Toast.makeText(Main_dsr.this,
                                                    "Image Selected",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    }).setImageName("testImage")
                            .setImageFolderName("testFolder").start();
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Same picker flow as the branch with no ad, run once the ad has been
                        // dismissed.
                        new PickerBuilder_dsr(Main_dsr.this, 0)
                                .setOnImageReceivedListener(
                                        new PickerBuilder_dsr.onImageReceivedListener() {
                                            @Override
                                            public void onImageReceived(
                                                    Uri imageUri) {
                                                File file = new File(
                                                        imageUri.getPath());
                                                picturePath = file
                                                        .getAbsolutePath();
                                                picturePathPref
                                                        .edit()
                                                        .putString(
                                                                "picturePath",
                                                                picturePath)
                                                        .apply();
                                                Toast.makeText(Main_dsr.this,
                                                        "Image Selected",
                                                        Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        }).setImageName("testImage")
                                .setImageFolderName("testFolder").start();
                        requestNewInterstitial();
                    }
                });
            }
        });
    }

    /**
     * Loads the banner held in the adsmain view. The banner is made visible when an ad arrives and
     * set to GONE on failure, so a missing ad takes up no space. addTestDevice marks the device id
     * from Ads_dsr as a test device.
     */
    public void BannerAdmob() {
        final AdView adView = (AdView) findViewById(R.id.adsmain);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Ads_dsr.MOBDEVCID).build();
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

    /**
     * Creates this activity's interstitial, installs a default listener that only reloads after a
     * close, and starts the first load. The button listeners in onCreate later replace this
     * default listener.
     */
    public void InterstitialAdmob() {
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

    /**
     * Each call builds a new request with the test device id and loads it into the same
     * InterstitialAd object.
     */
    protected void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Ads_dsr.MOBDEVCID).build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * on press of any option from the menu, this creates a callback which
     * performs the respective functionality as required.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // moreApps is tested on its own, while shareIt and rateUs form an if/else. The drawer
        // closes for every item, including ones not matched here, and returning true marks the
        // item as selected.
        int id = item.getItemId();
        if (id == R.id.moreApps) {
            moreApps();
        }
        if (id == R.id.shareIt) {
            shareApp();
        } else if (id == R.id.rateUs) {
            rateApp();
        }
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer if it is open; only a press with the drawer shut brings up the
        // exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            backpressdialog();
        }
    }

    /**
     * Builds the exit confirmation with an inflated banner ad as its custom view. Yes finishes
     * this activity and No only closes the dialog. Rate Us opens the app's store page and shows a
     * toast if no app can handle the link.
     */
    private void backpressdialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                dialogThemeId);
        LayoutInflater layoutInflater = getLayoutInflater();

        builder.setTitle("Are you Sure you want to Exit?");

        View adLayout = layoutInflater.inflate(R.layout.ads, null);
        AdView adBackView = (AdView) adLayout.findViewById(R.id.adBack);
        // Unlike the other requests in this class, this one sets no test device.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is made visible before it loads, and no listener hides it if loading fails.
        adBackView.setVisibility(View.VISIBLE);

        // Start loading the ad.
        adBackView.loadAd(adRequest);
        builder.setView(adLayout);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Main_dsr.this.finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        builder.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Like rateApp(), this opens the store page of the running app's package.
                Uri uri = Uri
                        .parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(rateApp);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main_dsr.this, " unable to find market app",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.create();
        builder.show();

    }

    /**
     * Opens the developer's store listing in whatever app handles the https link.
     */
    private void moreApps() {
        Uri uri = Uri
                .parse("https://play.google.com/store/apps/developer?id=Example+Developer");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * The share text is the share_app string, a newline, then the store link built from the
     * running package name. For example, for package a.b the link ends in ?id=a.b.
     */
    private void shareApp() {
        String linkApp = "https://play.google.com/store/apps/details?id="
                + getPackageName();
        String appShareText = getResources().getString(R.string.share_app)
                + "\n" + linkApp;

        Intent sharingIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain").setText(appShareText).getIntent();
        startActivity(Intent.createChooser(sharingIntent, "Share App!"));
    }

    private void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
        startActivity(intent);
    }

    /**
     * Prepares an email to the feedback address, with the app name as the subject. The chooser
     * lists apps that accept the given item type.
     */
    public void sendFeedBack() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        email.setType("vnd.android.cursor.item/email");
        email.putExtra(
                android.content.Intent.EXTRA_EMAIL,
                new String[] { "feedback@developer.example" });
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(email, "Send mail using..."));
    }

    /**
     * Closing or cancelling the action sheet triggers no work.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Index 0 opens the theme list. Index 1 runs the image picker and saves the path the same way
     * the gallery button does, but the toast says Theme Selected. Any other index does nothing.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 0) {
            startActivity(new Intent(this, ThemeSelection_dsr.class));
        } else if (index == 1) {
            new PickerBuilder_dsr(Main_dsr.this, 0)
                    .setOnImageReceivedListener(new PickerBuilder_dsr.onImageReceivedListener() {
                        @Override
                        public void onImageReceived(Uri imageUri) {
                            File file = new File(imageUri.getPath());
                            picturePath = file.getAbsolutePath();
                            picturePathPref.edit()
                                    .putString("picturePath", picturePath)
                                    .apply();
                            Toast.makeText(Main_dsr.this, "Theme Selected",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }).setImageName("testImage")
                    .setImageFolderName("testFolder").start();
        }
    }
}
