/*
 * Home screen that checks storage permission, creates the album folder under DCIM, shows first-run
 * tutorial and rate dialogs, loads a banner and a promo-app grid, and sends the user onward.
 * Picking an image goes gallery → onActivityResult → uCrop → handleCropResult, which stores the
 * cropped Uri in EraserActivity.imageUri and starts that activity. The album button runs
 * OpenAlbumTask, which opens MyAlbumActivity. The NetworkReceiver registered in onCreate keeps the
 * connected flag current until onDestroy unregisters it. The loading flag set by the crop callback
 * decides which options-menu item shows.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.dalmetec.technologies.backgrounderaser.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppConstants;
import unnamed.AppItemClickListener;
import androidx.fragment.app.FragmentActivity;
import unnamed.ExitDialogNoClickListener;
import unnamed.ExitDialogRateClickListener;
import unnamed.ExitDialogYesClickListener;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MainInterstitialListener;
import unnamed.RateDialogLaterClickListener;
import unnamed.RateDialogNoClickListener;
import unnamed.RateDialogRateClickListener;
import unnamed.TutorialOkClickListener;

public class MainActivity extends FragmentActivity
        implements UCropFragmentCallback {

    public static final String TAG = "MainActivity";
    /**
     * Held crop fragment; removeCropFragment and the crop menu item both check it for null before
     * using it.
     */
    public UCropFragment cropFragment;

    /**
     * True while the crop callback reports work in progress; while it is set, onPrepareOptionsMenu
     * shows the loader item instead of the crop item.
     */
    public boolean loading;
    /**
     * Request code for the gallery pick; onActivityResult compares against it to tell a pick apart
     * from a UCrop.REQUEST_CROP result.
     */
    public int pickRequestCode = 1;

    /**
     * Called after every crop result, whatever its code, and from the home menu item. It removes
     * whatever cropFragment holds at that moment, if anything.
     */
    public void removeCropFragment() {
        if (cropFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(cropFragment);
        transaction.commit();
    }

    /**
     * Records the flag and invalidates the menu so onPrepareOptionsMenu runs again and swaps the
     * crop and loader items.
     */
    @Override
    public void loadingProgress(boolean showLoader) {
        loading = showLoader;
        supportInvalidateOptionsMenu();
    }

    /**
     * Result codes other than RESULT_OK and UCrop.RESULT_ERROR, such as a cancel, fall through to
     * the fragment removal alone.
     */
    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        switch (result.mResultCode) {
            case RESULT_OK:
                handleCropResult(result.mResultData);
                break;
            case UCrop.RESULT_ERROR:
                handleCropError(result.mResultData);
                break;
        }
        removeCropFragment();
    }

    public RecyclerView appRecycler;
    public TextView startText, albumText, rateText;
    public SharedPreferences tutorialPrefs;
    public String prefsName = "tutorial_praferences";
    /**
     * Static, so it keeps the last value read from tutorialPrefs across instances; the key
     * "needForTut" defaults to true, so a fresh install shows the tutorial.
     */
    public static boolean needTutorial;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public AdManager appAds;

    public NetworkReceiver networkReceiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] perms={"android.permission.WRITE_EXTERNAL_STORAGE"};

        // With one entry, granted ends true only if that permission is held; an empty array would
        // leave it false.
        boolean granted=false;
        for (String perm : perms)
        {
            if (checkCallingOrSelfPermission(perm) != PackageManager.PERMISSION_GRANTED)
            {
                granted=false;
                break;
            }
            granted=true;
        }

        // Without the permission, the folder is created later in onRequestPermissionsResult; below
        // API 23 no request is made, so this path creates no folder.
        if(granted){
            createAlbumFolder();
        }else {
            String[] perms1 = {"android.permission.WRITE_EXTERNAL_STORAGE"};

            if (Build.VERSION.SDK_INT >=23) {
                requestPermissions(perms1, 123);
            }
        }

        //---REGISTERING BROADCAST RECEIVER---
        //-----INTILIZING NETWORK RECEIVER-----
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new MainActivity.NetworkReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
        //------------WORKING WITH TUTORIAL DIALOG-----------------
        tutorialPrefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        needTutorial = tutorialPrefs.getBoolean("needForTut", true);
        if (needTutorial == true) {
            showTutorialDialog();
        }
        //-------------WORKING WITH RATE DIALOG--------------------
        if(AppConstants.showRateDialog == true) {
            // Clearing the shared flag before showing means the rate dialog appears once for each
            // time some other code sets the flag to true.
            AppConstants.showRateDialog = false;
            final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.rate_alery_dialog);
            TextView yesBtn = dialog.findViewById(R.id.rate_dialog_rate);
            TextView laterBtn = dialog.findViewById(R.id.rate_dailog_later);
            TextView noBtn = dialog.findViewById(R.id.rate_dialog_no);
            yesBtn.setOnClickListener(new RateDialogRateClickListener(this, dialog));
            laterBtn.setOnClickListener(new RateDialogLaterClickListener(this, dialog));
            noBtn.setOnClickListener(new RateDialogNoClickListener(this, dialog));
            dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
            dialog.show();
        }

        //-----------------FACEBOOK ADS--------------------------//

        interstitialAd = new InterstitialAd(this, AppConstants.facebookPlacementId);
        appAds = new AdManager(this);
        appAds.init();

        //---------------AdMob-------------------------------//

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        appRecycler = findViewById(R.id.main_apprecyclerview1);
        startText = findViewById(R.id.main_start_text1);
        albumText = findViewById(R.id.main_my_album_text1);
        rateText = findViewById(R.id.main_rate_text1);
        // The font goes into the shared AppConstants.typeface, so other screens read whichever
        // font was loaded last.
        AppConstants.typeface = Typeface.createFromAsset(getAssets(), AppConstants.defaultFontFile);
        startText.setTypeface(AppConstants.typeface);
        albumText.setTypeface(AppConstants.typeface);
        rateText.setTypeface(AppConstants.typeface);
        // Failures while wiring the grid are only printed, so the screen still opens, with the
        // promo list unset.
        try {
            appRecycler.setAdapter(new AppListAdapter(MainActivity.this));
            // Three columns, scrolling vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 3, GridLayoutManager.VERTICAL, false);
            appRecycler.setLayoutManager(gridLayoutManager);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Only the listener is attached here; the interstitial is loaded later, in
        // OpenAlbumTask.onPostExecute and handleCropResult.
        interstitialAd.setAdListener(new MainInterstitialListener(this));
    }

    /**
     * Click handler taking the pressed View; it opens the picker for any image type, and the
     * result returns through onActivityResult with pickRequestCode.
     */
    public void MainStart1(View view) {
        try {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, 100);
            startActivityForResult(galleryIntent, pickRequestCode);
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets "needForTut" to true in the AppConstants.prefsName preferences and shows the tutorial
     * dialog; AppConstants.firstLaunch gets the value that was stored before the reset.
     */
    public void MainRate1(View view) {
        AppConstants.prefs = getSharedPreferences(AppConstants.prefsName, MODE_PRIVATE);
        AppConstants.firstLaunch = AppConstants.prefs.getBoolean("needForTut", true);
        SharedPreferences.Editor editor = AppConstants.prefs.edit();
        editor.putBoolean("needForTut", true);
        editor.commit();
        editor.apply();
        showTutorialDialog();
    }

    public void MainMyAlbum1(View view) {
        try {
            new OpenAlbumTask().execute(new String[0]);
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the promo arrays in AppConstants; the context argument is not kept.
     */
    public class AppListAdapter extends RecyclerView.Adapter {

        public AppListAdapter(Context context) {
        }

        @Override
        public int getItemCount() {
            // The count comes from promoIconIds alone, so promoTitles needs at least as many
            // entries or binding throws at the extra positions.
            return AppConstants.promoIconIds.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder holder = (AppViewHolder) viewHolder;
            holder.image.setImageResource(AppConstants.promoIconIds[position]);
            holder.label.setText(AppConstants.promoTitles[position]);

            // A new listener is attached on every bind, carrying this adapter and the holder.
            holder.image.setOnClickListener(new AppItemClickListener(this, holder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater
                    .from(viewGroup
                            .getContext()).inflate(R.layout.applist_item, viewGroup, false);
            return new AppViewHolder(view);
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView label;

        public AppViewHolder(View viewItem) {
            super(viewItem);
            image = viewItem.findViewById(R.id.dailog_applist_image1);
            label = viewItem.findViewById(R.id.dailog_applist_text1);
            // setSelected(true) is what starts a marquee ellipsize, if the item layout sets one.
            label.setSelected(true);
        }
    }

    /**
     * Raw AsyncTask whose background step does nothing; it only wraps the switch to
     * MyAlbumActivity in a progress dialog kept in the shared AppConstants.progressDialog.
     */
    public class OpenAlbumTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppConstants.progressDialog = new ProgressDialog(MainActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();
        }

        @Override
        @SuppressLint({"NewApi", "WrongThread"})
        public Object doInBackground(Object[] params) {
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // The dialog is dismissed before navigating; with CLEAR_TOP, an existing
            // MyAlbumActivity in the task is reused and the activities above it are cleared.
            AppConstants.progressDialog.dismiss();
            Intent intent = new Intent(MainActivity.this, MyAlbumActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            interstitialAd.loadAd();
        }
    }

    public final void showTutorialDialog() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so it closes only through the OK listener.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.tutorial_alert_dialog);
        TextView btnOK = dialog.findViewById(R.id.tutorial_dialog_ok);
        btnOK.setOnClickListener(new TutorialOkClickListener(this, dialog));
        // Animation
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
        dialog.show();
    }

    public final void createAlbumFolder() {
        // Target is DCIM/<AppConstants.appName>, the same path MyAlbumActivity scans; mkdir
        // creates only that last level.
        File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
        if (!albumDir.exists()) {
            albumDir.mkdir();
        }
    }

    /**
     * Sets connected to true on the first network found in the CONNECTED state and stops; with no
     * ConnectivityManager, no network array or no connected network, it sets false.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("CheckNetworkStatus", "Receieved notification about network status");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager != null) {
                NetworkInfo[] networkInfos = manager.getAllNetworkInfo();

                if (networkInfos != null) {
                    for (int i = 0; i < networkInfos.length; i++) {
                        if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                            // Logs and writes only on a change from false to true; a repeated
                            // connected broadcast returns without touching the flag.
                            if (!isConnected(MainActivity.this)) {
                                Log.v("CheckNetworkStatus", "Now you are connected to Internet!");
                                setConnected(MainActivity.this, true);
                            }
                            return;
                        }
                    }
                }
            }
            Log.v("CheckNetworkStatus", "You are not connected to Internet!");
            setConnected(MainActivity.this, false);
        }
    }

    /**
     * Static accessors on the activity's connected flag; setConnected returns the value it stored.
     */
    public static boolean setConnected(MainActivity activity, boolean state) {
        return activity.connected = state;
    }

    public static boolean isConnected(MainActivity activity) {
        return activity.connected;
    }
    public boolean connected = false;

    /**
     * Static getters for code outside this class; they return the field as it stands, which is
     * null before onCreate assigns it.
     */
    public static SharedPreferences getTutorialPrefs(MainActivity activity) {
        return activity.tutorialPrefs;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both a gallery pick and a crop result need RESULT_OK; RESULT_ERROR is checked
        // afterwards, for any request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    String destinationFileName = AppConstants.appName;
                    // Every crop writes to the same cache-dir path, named AppConstants.appName.
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));
                    UCrop uCrop = UCrop.of(selectedUri, destinationUri);
                    UCrop.Options options = new UCrop.Options();
                    // Freestyle cropping is turned off, and no aspect ratio is set here.
                    options.setFreeStyleCropEnabled(false);
                    uCrop.withOptions(options);
                    // The crop screen reports back through this method with UCrop.REQUEST_CROP.
                    uCrop.start(MainActivity.this);
                } else {
                    Toast.makeText(MainActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        // Runs for any request code and any grant result.
        createAlbumFolder();
    }

    public final void handleCropResult(Intent result) {
        // The Uri goes into EraserActivity.imageUri before the null check, so a failed crop leaves
        // null there as well.
        final Uri resultUri = UCrop.getOutput(result);
        EraserActivity.imageUri = resultUri;
        if (resultUri != null) {
            try {
                Intent eraserIntent = new Intent(this, EraserActivity.class);
                eraserIntent.setData(EraserActivity.imageUri);
                startActivity(eraserIntent);
                // The interstitial load starts after the eraser screen is requested; failures in
                // either step are only printed.
                interstitialAd.loadAd();
            } catch (InflateException e) {
                e.printStackTrace();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(MainActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    public final void handleCropError(Intent result) {
        // When the Intent carries no throwable, a generic toast is shown instead.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(MainActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(MainActivity.this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the activity is left only through the exit dialog's buttons.
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.exit_alert_dialog);
        TextView rateBtn = dialog.findViewById(R.id.exit_dialog_rate);
        TextView yesBtn = dialog.findViewById(R.id.exit_dialog_yes);
        TextView noBtn = dialog.findViewById(R.id.exit_dialog_no);
        rateBtn.setOnClickListener(new ExitDialogRateClickListener(this, dialog));
        yesBtn.setOnClickListener(new ExitDialogYesClickListener(this));
        noBtn.setOnClickListener(new ExitDialogNoClickListener(this, dialog));
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
        dialog.show();
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two items is visible at a time, chosen by loading.
        menu.findItem(R.id.menu_crop).setVisible(!loading);
        menu.findItem(R.id.menu_loader).setVisible(loading);
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                // mutate gives this icon its own state, so starting its animation does not touch
                // other users of the same drawable; an IllegalStateException is logged with a
                // hint, and the icon is still started afterwards.
                menuItemLoaderIcon.mutate();
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(MainActivity.class.getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // the receiver that onCreate registered
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item removes the crop fragment; every item still goes on to super.
        if (item.getItemId() == R.id.menu_crop) {
            // Cropping runs only while a fragment is held and attached.
            if (cropFragment != null && cropFragment.isAdded()) {
                cropFragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) {
            removeCropFragment();
        }
        return super.onOptionsItemSelected(item);
    }
}
