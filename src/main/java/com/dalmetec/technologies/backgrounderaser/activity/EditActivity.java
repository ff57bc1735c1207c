/*
 * Builds an edited picture from two layers: a background bitmap drawn on editImageLayout and the
 * cut-out image from SmoothActivity placed as a movable sticker, with saveLayout sized to the
 * background so saving captures both. onCreate wires the views, sticker icons, seek bar, a
 * connectivity receiver and an interstitial ad, then starts LoadFrameTask to show the default
 * frame. The background can later be replaced by a frame from the horizontal frame list, a
 * downloaded image, or a gallery image cropped through uCrop. The list length comes from
 * frameCount, which is 69 while a connected network has been seen and 10 otherwise, and
 * FrameAdapter reads hasNetwork to choose remote thumbnails or bundled resources. Several views
 * and isEditing are static, so they are reached without an instance, while the static accessors at
 * the end read and write fields of a given activity.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import unnamed.AppConstants;
import unnamed.ImageUtils;
import unnamed.ColorCancelCallback;
import unnamed.ColorChangeListener;
import unnamed.ColorOkCallback;
import unnamed.ColorSelectListener;
import unnamed.DeleteIconEvent;
import unnamed.DrawableSticker;
import unnamed.FilterFragment;
import unnamed.FlipIconEvent;
import unnamed.FrameClickListener;
import unnamed.ImageLoadCallback;
import com.squareup.picasso.Picasso;
import unnamed.AdRequest;
import unnamed.BubbleSeekBarConfig;
import unnamed.NoClickListener;
import unnamed.OpacityIconEvent;
import unnamed.InterstitialAdHelper;
import unnamed.ResizeIconEvent;
import unnamed.BackDialogSaveClickListener;
import unnamed.SeekBarChangeListener;
import unnamed.StickerFragment;
import unnamed.StickerIcon;
import unnamed.StickerTouchListener;
import androidx.fragment.app.FragmentActivity;
import unnamed.TextFragment;
import unnamed.YesClickListener;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AdsInitializer;
import androidx.core.content.ContextCompat;
import unnamed.ColorPickerView;
import unnamed.ColorPickerOkListener;
import unnamed.ColorPickerDialogBuilder;

/**
 * Implementing UCropFragmentCallback means an embedded UCropFragment reports its progress through
 * loadingProgress and its result through onCropFinish.
 */
public class EditActivity extends FragmentActivity implements UCropFragmentCallback{

    //sticker view
    public static StickerView stickerView;
    //seekbar symbol
    public static BubbleSeekBar symbolSeekBar;
    //text
   public TextView textView;
    //edit filter fragment container
    public static RelativeLayout filterLayout;

    //edit image layout
    public RelativeLayout editImageLayout;

    //edit save layout
    public RelativeLayout saveLayout;

    //edit  filter ProgressBar
    public ProgressBar progressBar;

    //frame recyclerview
    public static RecyclerView frameRecyclerView;

    /**
     * True while the frame list is hidden; EditFrame4 flips it, and LoadFrameTask and EditBGColor4
     * set it, so the next frame button press after either of them shows the list.
     */
    public static boolean isEditing = false;

    /**
     * Used as the log tag in handleCropError.
     */
    public static final String TAG = EditActivity.class.getSimpleName();

    /**
     * Holds the most recently decoded background. LoadFrameTask and LoadUrlTask assign it from
     * their background threads and handleCropResult assigns it on the UI thread, so its value
     * depends on which of them ran last.
     */
    public Bitmap bitmap;

    //picked color
    public int pickedColor = Color.WHITE;

    //gallery request code
    public int galleryRequestCode = 1;

    /**
     * Recomputed from the display metrics each time a background is applied, together with
     * canvasHeight.
     */
    public int screenWidth;
    /**
     * Display height minus the pixel value of 130dp; if dpToPx returns 390 on a 1920-pixel-high
     * display, the canvas height is 1530.
     */
    public int canvasHeight;

    /**
     * Item count of FrameAdapter. onBindViewHolder indexes frameThumbnailUrls or frameIds by
     * position, so this count must not exceed the length of the array in use.
     */
    public int frameCount;

    //for frames
    public boolean hasNetwork = false;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it is live for the whole lifetime
     * of the activity.
     */
    public NetworkReceiver networkReceiver;

    //for ad
    public InterstitialAdHelper adManager;

    //for cropper
    public UCropFragment cropFragment;
    /**
     * Set through loadingProgress; onPrepareOptionsMenu shows the loader item instead of the crop
     * item while it is true.
     */
    public boolean loading;
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, or every lookup would
        // return null.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_edit);
        //initialize network receiver
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        // A receiver registered this way runs onReceive on the main thread. That happens only
        // after onCreate returns, so frameRecyclerView is already assigned when the receiver uses
        // it.
        this.registerReceiver(networkReceiver, filter);

        //Initialize the mobile ads client library.
        AdsInitializer.initialize(this, AppConstants.adMobAppId);
        // The interstitial starts loading here so it has time to finish before SaveTask checks
        // isLoaded and shows it.
        adManager = new InterstitialAdHelper(this);
        adManager.setAdUnitId(AppConstants.adMobUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request travels through the helper's wrapped ad object and the request data carried
        // by AdRequest.
        adManager.adManager.loadAd(adRequest.requestData);

        //widgets initialization
      this.textView=findViewById(R.id.edit_text4);
      this.editImageLayout=findViewById(R.id.edit_image4);
      this.saveLayout=findViewById(R.id.edit_save_layout4);
      this.progressBar=findViewById(R.id.edit_progressbar4);
      // Hidden until a LoadUrlTask starts, which shows it in onPreExecute and hides it again when
      // the download ends.
      this.progressBar.setVisibility(View.GONE);
      // These assignments go through this but land in static fields, so the most recently created
      // activity's views are the ones other code sees.
      this.frameRecyclerView=findViewById(R.id.edit_frame_recyclerview4);
      this.filterLayout=findViewById(R.id.edit_filter_fragment4);
      this.stickerView=findViewById(R.id.edit_stickerview4);
      this.symbolSeekBar=findViewById(R.id.edit_symbole_seekbar4);

      //set default font to textview
      AppConstants.typeface=Typeface.createFromAsset(getAssets(),AppConstants.defaultFontFile);
      // The typeface is stored in the shared AppConstants field before this view uses it, so other
      // code can apply the same font.
      this.textView.setTypeface(AppConstants.typeface);

        //sticker view delete icon

        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_delete), 0);
        // Each icon gets the event object that handles touches on it; the four icons are handed to
        // the sticker view together below.
        deleteIcon.iconEvent=new DeleteIconEvent();

        //sticker view resize icon
        StickerIcon resizeIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_resize), 3);
        resizeIcon.iconEvent=new ResizeIconEvent();
        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_flip), 1);
        flipIcon.iconEvent=new FlipIconEvent();

        StickerIcon opacityIcon = new StickerIcon(ContextCompat.getDrawable(this, R.mipmap.icon_opacity), 2);
        opacityIcon.iconEvent=new OpacityIconEvent();

        this.stickerView.setIcons(Arrays.asList(deleteIcon, resizeIcon,flipIcon,opacityIcon));

        //to load default frame
        try{
            // The catches cover only what execute and onPreExecute throw on this thread. Failures
            // inside doInBackground or onPostExecute are not caught here.
            this.new LoadFrameTask().execute();

        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (ClassCastException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        //on touch listener
        this.stickerView.setOnTouchListener(new StickerTouchListener(this));

        //symbol seekbar color
        int grayColor=ContextCompat.getColor(this, R.color.color_gray);
        int blueColor=ContextCompat.getColor(this, R.color.color_blue);
        int redColor=ContextCompat.getColor(this, R.color.color_red);

        // The settings are written into the seek bar's config object and only take effect when
        // config is called on it below.
        BubbleSeekBarConfig configBuilder = symbolSeekBar.getConfigBuilder();
        configBuilder.sectionTextColor = configBuilder.trackColor = grayColor;
        configBuilder.secondTrackColor = blueColor;
        configBuilder.thumbColor = blueColor;
        configBuilder.thumbTextColor = blueColor;
        configBuilder.bubbleColor = blueColor;
        // Because these assignments come after the blue ones, the thumb and bubble end up red, the
        // track and section text gray, and the second track blue.
        configBuilder.thumbColor = redColor;
        configBuilder.bubbleColor = redColor;
        configBuilder.sectionTextSize(15);
        configBuilder.showThumbText = true;
        //apply the config to the seekbar
        configBuilder.bubbleSeekBar.config(configBuilder);

        //on seekbar change
        symbolSeekBar.setOnProgressChangedListener(  new SeekBarChangeListener(this));

    }


    /**
     * Frame button handler. When isEditing is true it shows the frame list, hides the symbol seek
     * bar, clears the flag and rebuilds the adapter for 69 remote or 10 bundled frames depending
     * on hasNetwork. Otherwise it hides the list and sets the flag, so successive presses
     * alternate between showing and hiding.
     */
    public void EditFrame4(View view){
        //when frame button click

        if(isEditing){
            //sticker view control set
            frameRecyclerView.setVisibility(View.VISIBLE);
            symbolSeekBar.setVisibility(View.GONE);
            isEditing=false;

            if(hasNetwork){
                //if network access
                try{
                    frameCount=69;
                    frameRecyclerView.setAdapter(new FrameAdapter(EditActivity.this));
                    // A grid with one span and horizontal orientation lays the frames out as a
                    // single scrolling row.
                    frameRecyclerView.setLayoutManager(new GridLayoutManager(EditActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }

            }else{
                //if not network access
                try{
                    frameCount=10;
                    frameRecyclerView.setAdapter(new FrameAdapter(EditActivity.this));
                    frameRecyclerView.setLayoutManager(new GridLayoutManager(EditActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }

            }

        }else{
            //sticker view control unset
            frameRecyclerView.setVisibility(View.GONE);
            isEditing=true;

        }

    }

    /**
     * Goes through onBackPressed so the button shows the same save, yes or no dialog as the system
     * back key.
     */
    public void EditBack4(View view){
        //back button click
        EditActivity.this.onBackPressed();
    }

    public void EditGallery4(View view){
        //to select gallery image and crop it using ucrop library
        try{
            Intent i=new Intent(Intent.ACTION_PICK).setType("image/*");
            i.putExtra(Intent.EXTRA_MIME_TYPES,100);
            // The picked image comes back in onActivityResult under galleryRequestCode and is then
            // passed to uCrop.
            startActivityForResult(i, galleryRequestCode);
        }catch (InflateException e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (ClassCastException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Text button handler that opens TextFragment in the filter container, replacing any fragment
     * already shown there.
     */
    public void EditText4(View view){
        //if text click

        //filter container clickable set
        filterLayout.setClickable(true);

        //new text fragment
        TextFragment textFragment=new TextFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.edit_filter_fragment4, textFragment);
        transaction.commit();


    }

  /**
   * Symbol button handler that opens StickerFragment in the same container, replacing whatever
   * fragment was there.
   */
  public void EditSymbole4(View view){
      //if symbol click

      //filter container clickable set
         filterLayout.setClickable(true);


        StickerFragment stickerFragment=new StickerFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.edit_filter_fragment4, stickerFragment);
        transaction.commit();


    }

    /**
     * FilterTask shows a blocking progress dialog and places FilterFragment in its onPostExecute.
     */
    public void EditFilter4(View view){
        //if filter click
        this.new FilterTask().execute();

    }

    /**
     * Opens a color picker for the background. It starts from pickedColor and hands this activity
     * to every listener, and the frame list and seek bar are hidden first so they do not stay over
     * the editor while the dialog is open.
     */
    public void EditBGColor4(View view){
    //if background change button click
        //frame button hide
        frameRecyclerView.setVisibility(View.GONE);
        symbolSeekBar.setVisibility(View.GONE);
        //sticker view control set
        isEditing=true;


        //use custom color picker library to select bg color
        ColorPickerDialogBuilder colorPickerBuilder=new ColorPickerDialogBuilder(this);
       colorPickerBuilder.builder.params.title = "Choose Color";
       colorPickerBuilder.initialColor(pickedColor);
       colorPickerBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
       colorPickerBuilder.colorPickerView.setDensity(14);
        // set a OnColorChangedListener
        colorPickerBuilder.colorPickerView.addOnColorChangedListener(new ColorChangeListener(this));
        // set a OnColorSelectListener
        colorPickerBuilder.colorPickerView.addOnColorSelectedListener(new ColorSelectListener(this));
        colorPickerBuilder.builder.setPositiveButton("ok",new ColorPickerOkListener(colorPickerBuilder,new ColorOkCallback(this)));
        colorPickerBuilder.builder.setNegativeButton("cancel",new ColorCancelCallback(this));
        colorPickerBuilder.showColorEdit = true;
         int colorEditTextColor=ContextCompat.getColor(this, android.R.color.holo_blue_bright);
         colorPickerBuilder.colorPickerView.setColorEditTextColor(colorEditTextColor);
         colorPickerBuilder.build().show();
    }

    public void EditSave4(View view) {
        // save in background to show loading dialog set
        try{
            // SaveTask locks the sticker view, captures saveLayout on a background thread, then
            // opens FinalActivity if the file was written.
            this.new SaveTask().execute();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Replaces the default back behaviour and does not call super, so the activity closes only if
     * a dialog button's listener does it.
     */
    @Override
    public void onBackPressed(){
       Dialog dialog=new Dialog(EditActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
       // A cancelable dialog can be dismissed with back or an outside tap, which leaves the
       // activity open.
       dialog.setCancelable(true);
       dialog.setContentView(R.layout.back_save_alert_dialog);

        TextView save = dialog.findViewById(R.id.back_save_dialog_save);
        TextView yes = dialog.findViewById(R.id.back_save_dialog_yes);
        TextView no = dialog.findViewById(R.id.back_save_dialog_no);

     save.setOnClickListener(new BackDialogSaveClickListener(this,dialog));
     yes.setOnClickListener(new YesClickListener(this,dialog));
     no.setOnClickListener(new NoClickListener(this,dialog));

     dialog.show();

    }

    /**
     * Shows a progress dialog, does no background work, and places FilterFragment once it reaches
     * the UI thread.
     */
    public class FilterTask extends AsyncTask<String,Integer,Boolean> {
        @Override
        public void onPreExecute(){
            super.onPreExecute();


            // The dialog is kept in a shared static field so onPostExecute can dismiss it; every
            // task in this class writes to the same field.
            AppConstants.progressDialog=new ProgressDialog(EditActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();

        }
        @SuppressLint({"NewApi","WrongThread"})
        @Override
        public Boolean doInBackground(String ...param) {

            // doInBackground always returns true, so onPostExecute always makes the filter
            // container clickable after it places the fragment on the UI thread.
            return true;
        }
        @Override
        public void onPostExecute(Boolean response ){

            FilterFragment filterFragment=new FilterFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.edit_filter_fragment4, filterFragment);
            transaction.commit();


           filterLayout.setClickable(response);
            // Dismissed only after the fragment transaction is committed.
            AppConstants.progressDialog.dismiss();


        }
    }

    /**
     * Decodes the bundled default frame off the UI thread, then scales it to the screen, sets it
     * as the background, sizes saveLayout to it and adds the source image as a sticker.
     */
    public class LoadFrameTask extends AsyncTask<String,Integer,Bitmap>{
        @Override
        public void onPreExecute(){
            super.onPreExecute();


            AppConstants.progressDialog=new ProgressDialog(EditActivity.this);
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();

        }

        @Override
        public Bitmap doInBackground(String...params) {

           // Setting the flag here means the first frame button press after loading shows the
           // frame list.
           isEditing=true;
            bitmap= BitmapFactory.decodeResource(EditActivity.this.getResources(), R.mipmap.frame00);


            return bitmap;

        }

        @Override
        public void onPostExecute(Bitmap b){

            AppConstants.progressDialog.dismiss();

            DisplayMetrics displaymetrics = new DisplayMetrics();
            EditActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;
            int width=displaymetrics.widthPixels;

            screenWidth=width;
            canvasHeight=height-ImageUtils.dpToPx(EditActivity.this, 130);

            // The frame is scaled to fit within the screen width and the canvas height computed
            // just above.
            b=ImageUtils.scaleToFit(b,screenWidth,canvasHeight);

            editImageLayout.setBackground(new BitmapDrawable(b));

            //saving layout prams

            RelativeLayout.LayoutParams saving_layout = new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight());

            // saveLayout takes exactly the scaled frame's size, so the saved picture matches the
            // visible background.
            saveLayout.setLayoutParams(saving_layout);


            //sticker view to place image
            Drawable drawable = new BitmapDrawable(EditActivity.this.getResources(), SmoothActivity.sourceBitmap);

            stickerView.addSticker(new DrawableSticker(drawable));

        }
    }

    /**
     * Saves the composed saveLayout as an image and returns its path, or null on failure.
     * onPostExecute then opens FinalActivity and shows the interstitial only if it has loaded.
     */
    public class SaveTask extends AsyncTask<String,Integer,String> {
        @Override
        public void onPreExecute(){
            super.onPreExecute();


            AppConstants.progressDialog=new ProgressDialog(EditActivity.this);
            AppConstants.progressDialog.setMessage("Loading...");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();

            //sticker view  modify: locked while saveLayout is drawn, so the picture has no sticker
            // border or icons
            stickerView.setLocked(true);

        }



        @SuppressLint("WrongThread")
        @Override
        public String doInBackground(String ...param) {

            //save edit save layout

            try{

                // saveLayout holds both the background and the sticker view, so capturing it
                // records the finished composition.
                RelativeLayout content = saveLayout;

                if (ImageUtils.saveViewToGallery(EditActivity.this,content) != null) {
                    Log.i("TAG", "Drawing saved to the gallery!");
                    // This path uses ImageUtils.savedFileName, so it has to be built after
                    // saveViewToGallery has run. It is stored and returned only when the file was written.
                    AppConstants.selectedPath=Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DCIM)+"/"+AppConstants.appName+"/"+ImageUtils.savedFileName;
                    return AppConstants.selectedPath;
                } else {
                    Log.i("TAG", "Oops! Image could not be saved.");
                }


            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (OutOfMemoryError e){
                e.printStackTrace();
            }catch (Exception e){

                e.printStackTrace();
                Log.e("saveBitmap", e.getMessage());

            }catch (NoSuchMethodError e){
                e.printStackTrace();
            }

            // Null means the image was not written: onPostExecute then stays here and says so,
            // instead of opening FinalActivity.
            return null;

        }
        @Override
        public void onPostExecute(String savedPath){

            // Dismissed before the null check, so the dialog closes whether or not the save
            // succeeded.
            AppConstants.progressDialog.dismiss();
            // unlocked again, so the stickers can still be edited after the save
            stickerView.setLocked(false);
            if (savedPath == null) {
                Toast.makeText(EditActivity.this, "Image could not be saved", Toast.LENGTH_LONG).show();
                return;
            }


            try{
                //go to final screen
                Intent i = new Intent(EditActivity.this, FinalActivity.class);
                // With this flag an existing FinalActivity instance and any activities above it
                // are cleared instead of a second copy being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                //interstitial ad
                if (getAdManager(EditActivity.this).isLoaded()) {
                    getAdManager(EditActivity.this).adManager.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }catch (NoClassDefFoundError e){
                e.printStackTrace();
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (ClassCastException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }




    /**
     * Rebuilds the frame list when connectivity changes, using 69 remote thumbnails while some
     * network reports CONNECTED and 10 bundled frames otherwise.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.v("CheckNetworkStatus", "Receieved notification about network status");
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // The first network found in the CONNECTED state ends the scan. The list is
                // rebuilt only when hasNetwork was false, so repeated connected broadcasts keep
                // the current adapter.
                NetworkInfo[] networks = cm.getAllNetworkInfo();
                if (networks != null) {
                    for (int i = 0; i < networks.length; i++) {
                        if (networks[i].getState() == NetworkInfo.State.CONNECTED) {
                            if (!hasNetwork) {
                               EditActivity.this.frameCount=69;
                              EditActivity.this.frameRecyclerView.setAdapter(new FrameAdapter(EditActivity.this));
                               EditActivity.this.frameRecyclerView.setLayoutManager(new GridLayoutManager(EditActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
                               EditActivity.this.hasNetwork = true;
                            }

                            return;
                        }
                    }
                }
            }

            // Reached when no network is connected or when the manager or the network array is
            // null. The offline list is rebuilt on every such broadcast, even if hasNetwork was
            // already false.
            EditActivity.this.frameCount=10;
            EditActivity.this.frameRecyclerView.setAdapter(new FrameAdapter(EditActivity.this));
            EditActivity.this.frameRecyclerView.setLayoutManager(new GridLayoutManager(EditActivity.this, 1, GridLayoutManager.HORIZONTAL, false));
            EditActivity.this.hasNetwork = false;


        }
    }

    /**
     * Binds frame thumbnails by position. It reads frameCount and hasNetwork from the enclosing
     * activity each time it is asked, so both must agree with the array used when binding.
     */
    public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        public Context context;

        public FrameAdapter(Context context){
            this.context=context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflating with the parent but without attaching lets the RecyclerView apply its own
            // layout params and add the item itself.
            View view = inflater.inflate(R.layout.frame_item, parent, false);
            FrameViewHolder viewHolder = new FrameViewHolder(view);

            return viewHolder;

        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){


                FrameViewHolder theHolder = (FrameViewHolder) holder;

             // While online the progress bar stays visible while Picasso fetches the thumbnail,
             // and the callback receives the holder once the load ends. Offline, the bundled
             // resource is set at once and the bar hidden.
             if(hasNetwork){
                 theHolder.progressBar.setVisibility(View.VISIBLE);

                 Picasso.with(context).load(AppConstants.frameThumbnailUrls[position]).into(theHolder.imageView, new ImageLoadCallback(this, theHolder));
             }else{
               theHolder.progressBar.setVisibility(View.GONE);
               theHolder.imageView.setImageResource(AppConstants.frameIds[position]);
             }


               // Each click listener gets the adapter and the holder, so it can tell which frame
               // was tapped.
               theHolder.imageView.setOnClickListener( new FrameClickListener(this,theHolder));


        }


        @Override
        public int getItemCount(){
         // Returned as is, so a count of 69 means positions 0 to 68 are bound.
         return frameCount;
        }
    }

    /**
     * Holds the thumbnail image and its progress bar, looked up once from the inflated frame_item
     * layout.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ProgressBar progressBar;

        public FrameViewHolder(View itemView) {
            super(itemView);
            this.imageView=itemView.findViewById(R.id.frame_image);
           this.progressBar=itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Downloads an image from the URL in params[0] and, if one was returned, applies it as the
     * background with the same scaling and saveLayout sizing as LoadFrameTask, showing the
     * progress bar meanwhile.
     */
    public class LoadUrlTask extends AsyncTask<String,Integer,Bitmap>{
        @Override
        public void onPreExecute(){
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);

        }





        @Override
        public Bitmap doInBackground(String...params) {

            try {


                URL url = new URL(params[0]);
                // The result goes into the shared bitmap field. If an exception is thrown the
                // field keeps its earlier value, and that earlier value is what gets returned.
                bitmap = BitmapFactory.decodeStream((InputStream)url.getContent());

            } catch (Exception e) {
                e.printStackTrace();
            }

            return bitmap;

        }

        @SuppressLint("NewApi")
        @Override
        public void onPostExecute(Bitmap b){

            // A null result skips the background update, but the progress bar below is hidden in
            // both cases.
            if(b!=null){
                try{
                    //get display width & height
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    EditActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int height = displaymetrics.heightPixels;
                    int width=displaymetrics.widthPixels;

                    screenWidth=width;
                    canvasHeight=height-ImageUtils.dpToPx(EditActivity.this, 130);

                    b=ImageUtils.scaleToFit(b,screenWidth,canvasHeight);


                    editImageLayout.setBackground(new BitmapDrawable(b));

                    //saving layout prams

                    RelativeLayout.LayoutParams saving_layout = new RelativeLayout.LayoutParams(b.getWidth(), b.getHeight());

                    saveLayout.setLayoutParams(saving_layout);

                }catch (NullPointerException e){
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            progressBar.setVisibility(View.GONE);


        }
    }





    /**
     * Callback from the embedded crop fragment; invalidating the menu makes onPrepareOptionsMenu
     * swap the crop and loader items.
     */
    public void loadingProgress(boolean showLoader) {
        loading = showLoader;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent result) {
        // A gallery pick first starts uCrop, and uCrop's own result returns here under
        // REQUEST_CROP to be applied.
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {

                final Uri selectedUri = result.getData();

                if (selectedUri != null) {

                    // Every crop writes to the same cache file named after the app, so each new
                    // crop overwrites the last.
                    String myFileName=AppConstants.appName;

                    Uri destinationUri = Uri.fromFile(new File(EditActivity.this.getCacheDir(), myFileName));
                    UCrop uCrop = new UCrop(selectedUri, destinationUri);
                    UCrop.Options options = new UCrop.Options();
                    // Free-style cropping is off, so the crop frame keeps uCrop's aspect settings
                    // instead of being resized freely by the user.
                    options.setFreeStyleCropEnabled(false);
                    uCrop = uCrop.withOptions(options);
                    uCrop.start(EditActivity.this);
                } else {
                    Toast.makeText(EditActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(result);
            }
        }
        // Checked independently of the request code, so a crop error is reported whichever request
        // produced it.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(result);
        }

    }

    /**
     * Result path for a crop run inside a fragment. Codes other than OK and RESULT_ERROR do
     * nothing, and the fragment is removed in every case.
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

    public void removeCropFragment() {
        // Nothing to remove while no crop fragment is held, as when home is chosen from the menu.
        if (EditActivity.this.cropFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(EditActivity.this.cropFragment);
        transaction.commit();

    }

    @Override
    public void onDestroy() {
        // the receiver that onCreate registered
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        // The icon is mutated so that starting its animation does not change the drawable state
        // shared with other users. The cast to Animatable below expects the menu to supply an
        // animated icon.
        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                menuItemLoaderIcon.mutate();
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(EditActivity.class.getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        return true;
    }




    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the crop and loader items is visible at a time, chosen by the loading
        // flag.
        menu.findItem(R.id.menu_crop).setVisible(!loading);
        menu.findItem(R.id.menu_loader).setVisible(loading);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_crop) {
            // Cropping is requested only while a fragment is held and attached.
            if (cropFragment != null && cropFragment.isAdded()) {
                cropFragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) {
            removeCropFragment();
        }
        return super.onOptionsItemSelected(item);

    }



    /**
     * Loads the full cropped image from uCrop's output URI and stores that URI in
     * EraserActivity.imageUri. The image is then scaled to the canvas and set as the background,
     * and saveLayout is resized to match, just as for frames.
     */
    public final void handleCropResult(Intent result) {
        EraserActivity.imageUri = UCrop.getOutput(result);
       if (EraserActivity.imageUri != null) {

           try{
               // The bitmap is loaded at full size before scaling, so a very large crop can fail
               // here; the catches below then leave the current background unchanged.
               EditActivity.this.bitmap = MediaStore.Images.Media.getBitmap(EditActivity.this.getContentResolver(), EraserActivity.imageUri);

               //get display width & height
               DisplayMetrics displaymetrics = new DisplayMetrics();
               EditActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
               int height = displaymetrics.heightPixels;
               int width=displaymetrics.widthPixels;

               screenWidth=width;
               canvasHeight=height-ImageUtils.dpToPx(EditActivity.this, 130);

              EditActivity.this.bitmap=ImageUtils.scaleToFit(EditActivity.this.bitmap,screenWidth,canvasHeight);

              EditActivity.this.editImageLayout.setBackground(new BitmapDrawable(EditActivity.this.bitmap));


               // This reads the field that was replaced with the scaled image just above, so
               // saveLayout takes the scaled size.
               RelativeLayout.LayoutParams saving_layout = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
             EditActivity.this.saveLayout.setLayoutParams(saving_layout);
           }catch (IllegalArgumentException e){
               e.printStackTrace();
           }catch (InflateException e){
               e.printStackTrace();
           }catch (NoClassDefFoundError e){
               e.printStackTrace();
           }catch (NullPointerException e){
               e.printStackTrace();
           }catch (ClassCastException e){
               e.printStackTrace();
           }catch (Exception e){
               e.printStackTrace();
           }


        } else {
            Toast.makeText(EditActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows uCrop's error message when it has one and a generic message otherwise, and logs the
     * full error under TAG.
     */
    public final void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(EditActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(EditActivity.this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each static setter below stores the value on the given activity and returns that same value.
     */
    public static int setPickedColor(EditActivity editActivity,int pickedColor) {
        editActivity.pickedColor = pickedColor;
        return pickedColor;
    }

    public static int getPickedColor(EditActivity editActivity) {
        return editActivity.pickedColor;
    }

    public static Bitmap setBitmap(EditActivity editActivity,Bitmap bitmap) {
        editActivity.bitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getBitmap(EditActivity editActivity) {
        return editActivity.bitmap;
    }

    public static int setScreenWidth(EditActivity editActivity,int screenWidth) {
        editActivity.screenWidth = screenWidth;
        return screenWidth;
    }

    public static int getScreenWidth(EditActivity editActivity) {
        return editActivity.screenWidth;
    }

    public static int setCanvasHeight(EditActivity editActivity,int canvasHeight) {
        editActivity.canvasHeight = canvasHeight;
        return canvasHeight;
    }

    public static int getCanvasHeight(EditActivity editActivity) {
        return editActivity.canvasHeight;
    }

    public static RelativeLayout getEditImageLayout(EditActivity editActivity) {
        return editActivity.editImageLayout;
    }

    public static RelativeLayout getSaveLayout(EditActivity editActivity) {
        return editActivity.saveLayout;
    }

    public static int setFrameCount(EditActivity editActivity,int frameCount) {
        editActivity.frameCount = frameCount;
        return frameCount;
    }

    public static int getFrameCount(EditActivity editActivity) {
        return editActivity.frameCount;
    }

    public static ProgressBar getProgressBar(EditActivity editActivity) {
        return editActivity.progressBar;
    }

    public static InterstitialAdHelper getAdManager(EditActivity editActivity) {
        return editActivity.adManager;
    }
}
