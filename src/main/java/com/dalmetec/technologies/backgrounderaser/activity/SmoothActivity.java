/*
 * Displays the image finished in EraserActivity over a background drawable chosen by
 * EraserActivity.backgroundIndex, with a 0–8 smoothing seek bar, an ad banner and a save button.
 * onCreate loads maskBitmap from EraserActivity.imageUri and shares EraserActivity.finalBitmap
 * through the static sourceBitmap, and static getters expose views and sizes to other classes.
 * applySmoothMask needs maskBitmap loaded first: it builds a blurred silhouette through
 * createBlurredMask, which shrinks it with createInsetBitmap, and then clips the mask to that
 * shape. SavePngTask and SaveJpegTask write sourceBitmap under DCIM, sharing one progress dialog
 * through AppConstants.progressDialog.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.dalmetec.technologies.backgrounderaser.R;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppConstants;
import androidx.fragment.app.FragmentActivity;
import unnamed.BubbleSeekBarConfig;
import androidx.core.content.ContextCompat;
import unnamed.ImageSetupRunnable;
import unnamed.ImageTouchListener;
import unnamed.ImageUtils;
import unnamed.SaveClickListener;
import unnamed.SeekProgressListener;

@SuppressLint({"WrongConstant"})
public class SmoothActivity extends FragmentActivity implements View.OnClickListener {
    // 返回主页
    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task, every activity above it, this
        // one included, is finished. Exceptions are only printed, so a failed launch leaves the
        // user here.
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InflateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes sourceBitmap as a PNG on a worker thread. onPreExecute and onPostExecute run on the
    // UI thread, around doInBackground, while a dialog that the back key cannot dismiss is
    // showing.
    public class SavePngTask extends AsyncTask {
        public void onPreExecute() {
            super.onPreExecute();
            AppConstants.progressDialog = new ProgressDialog(SmoothActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();
        }

        @SuppressLint({"NewApi", "WrongThread"})
        public Object doInBackground(Object[] params) {
            try {
                try {
                    // Output goes to a folder named AppConstants.appName under the public DCIM
                    // directory. The result of mkdirs is not checked, so a folder that could not
                    // be created only shows up later as a write error.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
                    file.mkdirs();
                    // The timestamp is precise only to the second, so two saves within one second
                    // get the same name; the exists/delete step makes the later save replace the
                    // earlier file.
                    String fileName = "Bgs_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
                    File outFile = new File(file, fileName);
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    // Write errors are caught here, before the success toast, so it is posted only
                    // when the file was written; the stream is closed either way.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
                        // PNG is lossless, so the quality value 100 is ignored and transparency is
                        // kept. A null sourceBitmap throws here, and the catch below then skips
                        // the toast.
                        sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // A Toast must be shown from the UI thread, not from this worker thread.
                        SmoothActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SmoothActivity.this.getApplicationContext(), "Save PNG Successfully", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("saveBitmap", e.getMessage());
                }
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
            return sourceBitmap;
        }

        /**
         * Dismisses whichever dialog AppConstants holds now; if another task replaced it after
         * this one started, only the newer dialog is dismissed. The written PNG then goes on to
         * EditActivity.
         */
        public void onPostExecute(Object obj) {
            AppConstants.progressDialog.dismiss();
            startActivity(new Intent(SmoothActivity.this, EditActivity.class));
        }
    }


    // 保存图片到公共相册路径
    public class SaveJpegTask extends AsyncTask {

        /**
         * Follows the same flow as SavePngTask, but writes a .jpg file, and its onPostExecute
         * opens no other screen.
         */
        public void onPreExecute() {
            super.onPreExecute();
            AppConstants.progressDialog = new ProgressDialog(SmoothActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();
        }

        @SuppressLint({"NewApi", "WrongThread"})
        public Object doInBackground(Object[] params) {
            try {
                try {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
                    file.mkdirs();
                    String fileName = "Bgs_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                    File outFile = new File(file, fileName);
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
                        // JPEG stores no alpha channel, so transparent areas of sourceBitmap are
                        // not kept in the file.
                        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        SmoothActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SmoothActivity.this.getApplicationContext(), "Save PNG Successfully", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("saveBitmap", e.getMessage());
                }
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
            return sourceBitmap;
        }

        public void onPostExecute(Object obj) {
            AppConstants.progressDialog.dismiss();
        }
    }

    public BubbleSeekBar seekBar;
    public RelativeLayout saveButton;
    public ImageView backgroundImage;
    public ImageView mainImage;
    public RelativeLayout mainLayout;

    // The field is static, so it outlives this instance and both save tasks read it. After a
    // successful onCreate it is the same object as EraserActivity.finalBitmap.
    public static Bitmap sourceBitmap;
    public int screenWidth;
    // Screen height in pixels minus 105 dp, computed in onCreate.
    public int bottomSpace;

    // Replaced by applySmoothMask with a copy scaled to that method's input; onDestroy recycles
    // it.
    public Bitmap maskBitmap;
    public SmoothActivity.NetworkReceiver networkReceiver;
    // On each connectivity broadcast, any network in the CONNECTED state sets isNetworkConnected
    // to true and ends the scan. A missing ConnectivityManager, a null list or no connected
    // network sets it to false.
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("CheckNetworkStatus", "Receieved notification about network status");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(cm!=null){
                NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
                if(networkInfo!=null){
                    for (int i = 0; i < networkInfo.length; i++) {
                        if(networkInfo[i].getState()== NetworkInfo.State.CONNECTED){
                            if(!isNetworkConnected){
                                isNetworkConnected = true;
                            }
                            return;
                        }
                    }
                }
            }
            isNetworkConnected = false;
        }
    }
    public boolean isNetworkConnected = false;
    public AdView adView;
    public AdManager adManager;

    // 供外部类读取字段
    public static int getScreenWidth(SmoothActivity activity) {
        return activity.screenWidth;
    }

    public static int getBottomSpace(SmoothActivity activity) {
        return activity.bottomSpace;
    }

    public static ImageView getBackgroundImage(SmoothActivity activity) {
        return activity.backgroundImage;
    }

    public static ImageView getMainImage(SmoothActivity activity) {
        return activity.mainImage;
    }

    public static BubbleSeekBar getSeekBar(SmoothActivity activity) {
        return activity.seekBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smooth);

        // 注册网络变化监听器
        final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.networkReceiver = new SmoothActivity.NetworkReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
        // 创建广告依赖管理器
        this.adManager = new AdManager(this);
        this.adManager.load();
        // 查找广告UI组件
        this.adView = this.findViewById(R.id.adView);
        // 创建广告请求
        AdRequest adRequest = new AdRequest.Builder().build();
        // 请求广告加载
        this.adView.loadAd(adRequest);

        this.saveButton = this.findViewById(R.id.save_image_btn);

        this.backgroundImage = this.findViewById(R.id.tbg_img);
        this.mainImage = this.findViewById(R.id.main_img);
        this.mainLayout = this.findViewById(R.id.main_rel);

        AppConstants.typeface = Typeface.createFromAsset(this.getAssets(), AppConstants.defaultFontFile);

        try{
            // The mask is decoded at finalBitmap's width. If finalBitmap is null or loading fails,
            // the error is only printed: maskBitmap stays null and sourceBitmap keeps its earlier
            // static value.
            maskBitmap = ImageUtils.loadBitmapFromUri(EraserActivity.imageUri, this, EraserActivity.finalBitmap.getWidth());
            sourceBitmap = EraserActivity.finalBitmap;
        }catch (Exception e){
            e.printStackTrace();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        // For example, on a screen 1920 px tall where 105 dp comes to 315 px, bottomSpace is 1605.
        this.bottomSpace = screenHeight - ImageUtils.dpToPx(this, 105);

        // Indices 1 to 6 select tbg to tbg5. Any other value, 0 included, keeps tbg, the same
        // drawable as index 1.
        int drawableRes = R.drawable.tbg;
        if (EraserActivity.backgroundIndex == 1) {
            drawableRes = R.drawable.tbg;
        } else if (EraserActivity.backgroundIndex == 2) {
            drawableRes = R.drawable.tbg1;
        } else if (EraserActivity.backgroundIndex == 3) {
            drawableRes = R.drawable.tbg2;
        } else if (EraserActivity.backgroundIndex == 4) {
            drawableRes = R.drawable.tbg3;
        } else if (EraserActivity.backgroundIndex == 5) {
            drawableRes = R.drawable.tbg4;
        } else if (EraserActivity.backgroundIndex == 6) {
            drawableRes = R.drawable.tbg5;
        }


        // Posting delays the setup until after onCreate returns, when mainLayout is attached to
        // the window, instead of running it right away.
        this.mainLayout.post(new ImageSetupRunnable(this, drawableRes));

        ImageTouchListener touchListener = new ImageTouchListener();
        touchListener.isTranslateEnabled = true;
        this.mainImage.setOnTouchListener(touchListener);

        this.seekBar = this.findViewById(R.id.seekbar);
        // The range is 0 to 8 in 8 sections with seekBySection set, so the value moves in whole
        // steps 0, 1, …, 8, starting at 0.
        this.seekBar.setProgress(0);
        BubbleSeekBarConfig builder = seekBar.getConfigBuilder();
        builder.min = 0.0F;
        builder.progress = 0.0F;
        builder.max = 8.0F;
        builder.progress = 0.0F;
        builder.sectionCount = 8;
        // Several colours are set twice, and the later value wins. The thumb and the section text
        // end up white and the thumb text black; red stays only on the second track and the
        // bubble.
        builder.sectionTextColor = builder.trackColor = ContextCompat.getColor(this, R.color.color_gray);
        int redColor = ContextCompat.getColor(this, R.color.color_red);
        builder.secondTrackColor = redColor;
        builder.thumbColor = redColor;
        builder.thumbTextColor = redColor;
        builder.bubbleColor = redColor;
        builder.thumbColor = ContextCompat.getColor(this, R.color.white);
        builder.showSectionText = true;
        builder.sectionTextColor = ContextCompat.getColor(this, R.color.white);
        builder.sectionTextSize(15);
        builder.showThumbText = true;
        builder.thumbTextColor = ContextCompat.getColor(this, R.color.black);
        builder.thumbTextSize(15);
        builder.showSectionMark = true;
        builder.seekBySection = true;
        builder.touchToSeek = true;
        builder.sectionTextPosition = 2;
        builder.bubbleSeekBar.config(builder);

        this.seekBar.setOnProgressChangedListener(new SeekProgressListener(this));
        TextView headerText = this.findViewById(R.id.headertext);
        headerText.setTypeface(AppConstants.typeface);
        TextView smoothTextView = this.findViewById(R.id.txt_smooth);
        smoothTextView.setTypeface(AppConstants.typeface);
        this.saveButton.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    public void onDestroy() {
        // 释放位图资源
        if (this.maskBitmap != null) {
            this.maskBitmap.recycle();
            this.maskBitmap = null;
        }
        // Because this is the same object as EraserActivity.finalBitmap, that bitmap is recycled
        // here as well.
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        // the receiver that onCreate registered
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    // extractAlpha keeps only the per-pixel alpha of source. Drawing an alpha-only bitmap paints
    // it in the paint's colour, black by default, and the blur softens its edges by about radius
    // pixels. The result is then shrunk so that a transparent border of radius pixels surrounds
    // it.
    public Bitmap createBlurredMask(Bitmap source, int radius) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Bitmap alphaBitmap = source.extractAlpha(); // 获取alpha通道
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alphaBitmap, 0.0f, 0.0f, paint);
        return createInsetBitmap(result, radius);
    }

    // Shrinks the bitmap by 2 × inset in each dimension and draws it at (inset, inset) on a blank
    // bitmap of the original size. For example, 500 × 400 with inset 4 becomes a 492 × 392 image
    // drawn at (4, 4). An inset of half the width or height or more gives a size that is not
    // positive, and Bitmap.createScaledBitmap rejects it with an IllegalArgumentException.
    public Bitmap createInsetBitmap(Bitmap srcBitmap, int inset) {
        Bitmap result = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), srcBitmap.getConfig());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(srcBitmap, srcBitmap.getWidth() - (inset * 2), srcBitmap.getHeight() - (inset * 2), true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        canvas.drawBitmap(scaledBitmap, inset, inset, null);
        return result;
    }

    // The mask is rescaled without filtering to bitmap's exact size so that the two line up pixel
    // for pixel. The field then holds that scaled copy.
    public Bitmap applySmoothMask(Bitmap bitmap, int radius) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        maskBitmap = Bitmap.createScaledBitmap(maskBitmap, bitmap.getWidth(), bitmap.getHeight(), false);

        Bitmap subjectBlurred = createBlurredMask(bitmap, radius);

        Canvas canvas = new Canvas();
        canvas.setBitmap(result);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawBitmap(subjectBlurred, 0, 0, paint);

        // SRC_IN keeps the mask's pixels only where the silhouette already drawn has alpha, and
        // multiplies their alpha by it. The soft edge therefore becomes the mask's edge, and
        // everything outside stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        // The blurred mask is no longer needed once drawn into result.
        subjectBlurred.recycle();

        return result;
    }

    @Override
    public void onClick(View v) {
        // Only btn_back has an action; clicks on any other view do nothing.
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
