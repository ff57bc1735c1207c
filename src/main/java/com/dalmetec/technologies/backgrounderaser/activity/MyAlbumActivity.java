/*
 * Album screen that shows every entry of the DCIM/<AppConstants.appName> folder as a two-column
 * thumbnail grid. onCreate registers the network receiver, loads a banner and an interstitial,
 * then runs LoadAlbumTask. That task fills the static imagePaths list on a worker thread and
 * attaches a fresh AlbumAdapter when it finishes. Each bind decodes a down-sampled thumbnail
 * through decodeThumbnail. onStart reruns the scan when MyAlbumViewImageActivity.pictureDeleted is
 * set, and back goes to MainActivity.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dalmetec.technologies.backgrounderaser.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdsInitializer;
import unnamed.AlbumItemClickListener;
import unnamed.AppConstants;
import androidx.fragment.app.FragmentActivity;
import unnamed.InterstitialAdHelper;

public class MyAlbumActivity extends FragmentActivity {

    public boolean connected = false;
    /**
     * Static list shared by every AlbumAdapter and by the load task; each new activity instance
     * and each rescan in onStart replaces it with a fresh list.
     */
    public static ArrayList<String> imagePaths;
    public AlbumAdapter adapter;
    public static RecyclerView recyclerView;
    /**
     * Last raw folder listing, kept statically; null when the folder could not be read.
     */
    public static File[] listFile;
    public InterstitialAdHelper mInterstitialAd;

    /**
     * Static getter for code outside this class; null until onCreate builds the helper.
     */
    public static InterstitialAdHelper getAlbumAdLoader(MyAlbumActivity activity) {
        return activity.mInterstitialAd;
    }

    public AdView mBannerAd;
    public AdManager appAds;
    public NetworkReceiver networkReceiver;

    /**
     * Holder for one grid cell; the progress bar is hidden when the holder is created, and nothing
     * here shows it again.
     */
    class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView frameImage;
        public ProgressBar progressbar;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.frame_image);
            progressbar = itemView.findViewById(R.id.progressbar);
            progressbar.setVisibility(View.GONE);
        }
    }

    public class AlbumAdapter extends RecyclerView.Adapter {
        public Context context;

        /**
         * Appends to the static list rather than to adapter-owned state, so every adapter sees the
         * new path.
         */
        public void addPath(String path) {
            imagePaths.add(path);
        }

        public AlbumAdapter(Context context) {
            this.context = context;
        }

        /**
         * Decoding runs on the calling thread at each bind; a null bitmap from a failed read
         * clears the cell's image. The click listener gets this adapter and the position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            ((ThumbViewHolder) holder).frameImage.setImageBitmap(loadThumbnail(MyAlbumActivity.this, new File(imagePaths.get(pos))));
            ((ThumbViewHolder) holder).frameImage.setOnClickListener(new AlbumItemClickListener(this, pos));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false);
            return new ThumbViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }

    /**
     * Static bridge so code outside the activity can call decodeThumbnail.
     */
    public static Bitmap loadThumbnail(MyAlbumActivity activity, File file) {
        return activity.decodeThumbnail(file);
    }

    /**
     * The static list is replaced whenever a new instance is constructed, so a recreated screen
     * starts empty before its own scan.
     */
    public MyAlbumActivity() {
        imagePaths = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myalbum);

        //BROADCAST RECEIVER
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new MyAlbumActivity.NetworkReceiver();
        this.registerReceiver(networkReceiver, intentFilter);

        appAds = new AdManager(this);
        appAds.init();

        //Adding banner

        mBannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mBannerAd.loadAd(adRequest);

        //Admob
        AdsInitializer.initialize(this, AppConstants.adMobAppId);
        // The interstitial is built with the AdMob unit id after the SDK init call, and its
        // request is sent at once.
        mInterstitialAd = new InterstitialAdHelper(this);
        mInterstitialAd.setAdUnitId(AppConstants.adMobUnitId);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.adManager.loadAd(interstitialRequest.requestData);

        recyclerView = findViewById(R.id.my_album_recyclerview6);
        AppConstants.typeface = Typeface.createFromAsset(getAssets(), AppConstants.defaultFontFile);
        TextView albumText = findViewById(R.id.my_album_text6);
        albumText.setTypeface(AppConstants.typeface);
        // This adapter is used only by LoadAlbumTask to append paths; onPostExecute attaches a
        // separate new one to the grid.
        adapter = new AlbumAdapter(this);
        LoadAlbumTask loadAlbumTask = new LoadAlbumTask();
        loadAlbumTask.execute();
    }

    public class LoadAlbumTask extends AsyncTask<Void, Integer, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppConstants.progressDialog = new ProgressDialog(MyAlbumActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            // removeAll on the list itself empties it before the rescan.
            imagePaths.removeAll(imagePaths);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
            // If the path is missing or is a plain file, the list stays empty. Otherwise every
            // entry is added, subfolders included, in listFiles order, which has no guaranteed
            // sort.
            if (file.isDirectory()) {
                listFile = file.listFiles();

                // listFiles gives null for a folder that cannot be read, as without storage access.
                for (File picture : listFile == null ? new File[0] : listFile) {
                    adapter.addPath(picture.getAbsolutePath());
                }
            }
            return null;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onPostExecute(Void result) {
            AppConstants.progressDialog.dismiss();
            // An empty folder hides the grid entirely.
            if (imagePaths.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            DisplayMetrics metrics = new DisplayMetrics();

            MyAlbumActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Attaching a new adapter makes the grid bind from the now-filled static list.
            recyclerView.setAdapter(new AlbumAdapter(MyAlbumActivity.this));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MyAlbumActivity.this, 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);

        }

    }

    /**
     * Decodes twice: first for the bounds only, then with inSampleSize set to the largest power of
     * two that keeps both sides at 70 px or more. Any IOException returns null.
     */
    public final Bitmap decodeThumbnail(File file) {
        Bitmap b = null;
        try {
            final int REQUIRED_SIZE = 70;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, o);
            boundsStream.close();
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Example: a 1000x800 image halves to 500/400 (scale 2), 250/200 (scale 4) and 125/100
            // (scale 8); the next halving gives 62, below 70, so the scale stays 8 and the
            // thumbnail decodes near 125x100. Unreadable bounds stop the loop at scale 1.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE || height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            FileInputStream pixelStream = new FileInputStream(file);
            b = BitmapFactory.decodeStream(pixelStream, null, o2);
            pixelStream.close();
        } catch (IOException fnfe) {
        }
        return b;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rescans only when MyAlbumViewImageActivity.pictureDeleted is true, and clears it afterwards so the
        // next onStart skips the rescan.
        if (MyAlbumViewImageActivity.pictureDeleted) {
            // The grid lets go of the list while the worker refills it; onPostExecute attaches a new adapter.
            recyclerView.setAdapter(null);
            imagePaths = new ArrayList<>();
            LoadAlbumTask loadAlbumTask = new LoadAlbumTask();
            loadAlbumTask.execute();
            MyAlbumViewImageActivity.pictureDeleted = false;
        }
    }

    @Override
    public void onDestroy() {
        // the receiver that onCreate registered
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    /**
     * Back starts MainActivity with CLEAR_TOP instead of calling super; any failure is only
     * printed.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(MyAlbumActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (NoClassDefFoundError c) {
            c.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the clicked View, as a layout click handler does, and behaves like back.
     */
    public void MyAlbumBack6(View view) {
        onBackPressed();
    }

    /**
     * Opens AppConstants.developerPageUrl with ACTION_VIEW; if no app can handle it, a long toast
     * is shown.
     */
    public void MyAlbumMore6(View view) {
        try {
            Uri uri = Uri.parse(AppConstants.developerPageUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //*****************************************NETWORK RECIVER**************************************************
    public class NetworkReceiver extends BroadcastReceiver {
        /**
         * Same scan as in MainActivity: the first CONNECTED network sets the flag to true and
         * returns; every other outcome sets it to false.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("CheckNetworkStatus", "Receieved notification about network status");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager != null) {
                NetworkInfo[] networkInfos = manager.getAllNetworkInfo();

                if (networkInfos != null) {
                    for (int i = 0; i < networkInfos.length; i++) {
                        if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                            if (!isConnected(MyAlbumActivity.this)) {
                                Log.v("CheckNetworkStatus", "Now you are connected to Internet!");
                                setConnected(MyAlbumActivity.this, true);
                            }
                            return;
                        }
                    }
                }
            }
            Log.v("CheckNetworkStatus", "You are not connected to Internet!");
            setConnected(MyAlbumActivity.this, false);
        }
    }

    /**
     * Static accessors for the connected flag; setConnected returns the value it stored.
     */
    public static boolean setConnected(MyAlbumActivity activity, boolean state) {
        return activity.connected = state;
    }

    public static boolean isConnected(MyAlbumActivity activity) {
        return activity.connected;
    }
}
