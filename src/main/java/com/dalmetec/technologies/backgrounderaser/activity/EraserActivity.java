/*
 * Hosts the background-eraser screen, where the user picks a tool and edits an imported image.
 * onCreate finds the views, sets the fonts and listeners, registers a network receiver, starts an
 * interstitial ad load, and posts a DelayedInitRunnable one second later; in tutorial mode it
 * disables every tool. initEraser then builds an EraserView over sourceBitmap, together with a
 * green-tinted copy used by the restore tool. onClick switches tools through selectTool, and undo,
 * redo and import run on worker threads behind modal progress dialogs. ExportTask reads the
 * finished bitmap into the static finalBitmap and opens SmoothActivity; static fields carry
 * bitmaps, the shader view and the image Uri to helper classes.
 */
package com.dalmetec.technologies.backgrounderaser.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmetec.technologies.backgrounderaser.R;

import unnamed.AdRequest;
import unnamed.AdsInitializer;
import unnamed.AppConstants;
import unnamed.BackCancelListener;
import unnamed.BackClickListener;
import unnamed.BackConfirmListener;
import unnamed.DelayedInitRunnable;
import unnamed.EraserView;
import unnamed.ImageTouchListener;
import unnamed.ImageUtils;
import unnamed.InterstitialAdHelper;
import unnamed.LogUtils;
import unnamed.OffsetSeekListener;
import unnamed.RadiusSeekListener;
import unnamed.RedoTask;
import unnamed.SaveClickListener;
import unnamed.ShaderView;
import unnamed.SkipConfirmListener;
import unnamed.SkipContinueListener;
import unnamed.ThresholdSeekListener;
import unnamed.UndoTask;
import unnamed.ZoomCallback;
import unnamed.SlideDownListener;
import unnamed.SlideUpListener;
import unnamed.ImportTask;
import unnamed.ImportDismissListener;
import unnamed.UndoRedoListener;
import unnamed.ActionListener;
import unnamed.TutorialActionListener;
import unnamed.ProgressRunnable;
import unnamed.UpdateViewsRunnable;

/**
 * Most fields are public or static so that the listener, runnable and task classes, which are
 * built with this activity, can read and change the screen's state.
 */
@SuppressLint("WrongConstant")
public class EraserActivity extends Activity implements View.OnClickListener
{
    /**
     * Created in initEraser and added full-size over the parent layout; it is static so helpers
     * can reach it without an activity reference.
     */
    public static ShaderView shaderView;
    /**
     * finalBitmap is filled by ExportTask from the eraser's output; backgroundBitmap holds the
     * circle-masked preview of the background currently shown.
     */
    public static Bitmap finalBitmap, backgroundBitmap;
    /**
     * Position in the six-step background cycle used by the btn_bg case, from 1 to 6; onCreate
     * resets it to 1, because a static value outlives earlier instances.
     */
    public static int backgroundIndex = 1;
    /**
     * Set by importImage before ImportTask starts, so the worker thread can read the chosen image
     * from here.
     */
    public static Uri imageUri;
    public static boolean importing;      // flag for importImage()
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Written only by ConnectivityReceiver: true while some network reports CONNECTED.
     */
    public boolean connected = false;
    public ImageView shadedImageView, backgroundImage;
    public SeekBar autoOffsetSeekBar, offsetSeekBar, radiusSeekBar, thresholdSeekBar, lassoOffsetSeekBar;
    public ImageButton undoButton, redoButton;
    public ImageButton upButton, autoButton, zoomButton, backgroundButton, restoreButton, backButton, eraseButton, lassoButton;
    public RelativeLayout upButtonsLayout, saveImageLayout, zoomBtnLayout, restoreBtnLayout, lassoBtnLayout, eraseBtnLayout, autoBtnLayout;
    public RelativeLayout outsideCutLayout, insideCutLayout, descLayout, arrowUpLayout, autoLayout, eraseLayout, restoreLayout, lassoLayout, zoomLayout;
    public RelativeLayout downLayout, downButtonsLayout;
    public LinearLayout instructionsLayout;
    public RelativeLayout firstInstructionLayout, secondInstructionLayout;
    public RelativeLayout offsetBarLayout, seekContainerLayout;
    public RelativeLayout mainLayout;
    public EraserView eraserView;
    public InterstitialAdHelper interstitialAd;
    public TextView descText, headerText, undoText, redoText;
    public LinearLayout thresholdSeekLayout, offsetSeekLayout, lassoCutLayout;
    public Animation slideUpAnimation, slideDownAnimation, scaleAnimation;
    public Typeface typeface;
    /**
     * Parallel to buttonLayouts: index i is the overlay of the same tool, in the order auto,
     * erase, restore, lasso, zoom.
     */
    public View[] buttonOverlays = new View[5];
    /**
     * The five tool button layouts. selectTool matches a tool by these ids and highlights the
     * first child of each one.
     */
    public View[] buttonLayouts = new View[5];
    /**
     * Full display width in pixels, read in onCreate.
     */
    public int screenWidth;
    /**
     * Display height minus 120 dp, the room left for the image; if 120 dp is 360 px, a 1920 px
     * screen gives 1560.
     */
    public int canvasHeight;

    /**
     * Scales bm to fit a screenWidth x canvasHeight box while keeping its aspect ratio, and
     * returns null for a null bm. For example, 2000x1000 in 1080x1600 gives 1080x540, and 800x3000
     * in the same box gives 426x1600.
     */
    public static Bitmap scaleBitmapToFit(Bitmap bm, int screenWidth, int canvasHeight)
    {

        // A null input gives a null result rather than an exception, so callers must check it.
        if (bm == null)
        {
            return null;
        }
        else
        {
            float maxWidth = screenWidth;
            float maxHeight = canvasHeight;
            // get the original width and height of the bitmap
            float bitmapWidth = bm.getWidth();
            float bitmapHeight = bm.getHeight();
            Log.i("testings", maxWidth + "  " + maxHeight + "  and  " + bitmapWidth + "  " + bitmapHeight);
            // ratio is width over height and ratio1 is its inverse; each branch below uses one of
            // them to derive the free side from the side that is fixed.
            float ratio = bitmapWidth / bitmapHeight;
            float ratio1 = bitmapHeight / bitmapWidth;

            // Too wide: the width is pinned first. For 2000x4000 in 1080x1600 the height would be
            // 2160, which is too tall, so the height is pinned instead, giving 800x1600.
            if (bitmapWidth > maxWidth)
            {
                float newHeight = maxWidth * ratio1;
                LogUtils.logValues("if (wd > wr) ", maxWidth, "  ", newHeight, "testings");
                if (newHeight > maxHeight)
                {
                    maxWidth = maxHeight * ratio;
                    LogUtils.logValues("  if (he > hr) ", maxWidth, "  ", maxHeight, "testings");
                }
                else
                {
                    LogUtils.logValues(" in else ", maxWidth, "  ", newHeight, "testings");
                    maxHeight = newHeight;
                }
            }
            else if (bitmapHeight > maxHeight)
            {
                float newWidth = maxHeight * ratio;
                LogUtils.logValues("  if (he > hr) ", newWidth, "  ", maxHeight, "testings");

                if (newWidth > maxWidth)
                {
                    maxHeight = maxWidth * ratio1;
                }
                else
                {
                    LogUtils.logValues(" in else ", newWidth, "  ", maxHeight, "testings");
                    maxWidth = newWidth;
                }
            }
            else
            {
                // The image already fits, so it is enlarged until it fills the side that limits
                // it: 600x400 in 1080x1600 becomes 1080x720, and 300x600 becomes 800x1600.
                if (maxWidth * ratio1 <= maxHeight)
                {
                    maxHeight = maxWidth * ratio1;
                    Log.i("testings", " fills the width ");
                }
                else
                {
                    maxWidth = maxHeight * ratio;
                    Log.i("testings", " fills the height ");
                }

            }
            // The float sizes are truncated to ints, so 426.67 becomes 426. The false flag turns
            // off bilinear filtering when scaling.
            return Bitmap.createScaledBitmap(bm, (int) maxWidth, (int) maxHeight, false);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Outside the tutorial, back asks whether to leave; during the tutorial it instead offers
        // to skip or continue the tutorial. Each dialog's listeners get both the activity and the
        // dialog.
        if (!AppConstants.firstLaunch)
        {
            final Dialog dialog = new Dialog(EraserActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.back_alert_dialog);
            TextView yesButton = dialog.findViewById(R.id.back_dialog_yes);
            TextView noButton = dialog.findViewById(R.id.back_dialog_no);
            yesButton.setOnClickListener(new BackConfirmListener(this, dialog));
            noButton.setOnClickListener(new BackCancelListener(this, dialog));
            // The enter and exit animation style has to be on the window attributes before show()
            // for it to apply.
            dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
            dialog.show();
        }
        else
        {
            final Dialog dialog = new Dialog(EraserActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.skip_alert_dialog);
            TextView skipButton = dialog.findViewById(R.id.skip_dialog_skip);
            TextView continueButton = dialog.findViewById(R.id.skip_dialog_continue);
            skipButton.setOnClickListener(new SkipConfirmListener(this, dialog));
            continueButton.setOnClickListener(new SkipContinueListener(this, dialog));
            dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Animation;
            dialog.show();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Until initEraser has created eraserView, every click except btn_back is turned away with
        // a warning toast, since every tool case below dereferences eraserView.
        if (eraserView == null && v.getId() != R.id.btn_back)
        {
            Toast.makeText(EraserActivity.this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each tool answers to three ids: the button, its lay1 overlay and its rel layout.
        // selectTool always receives the matching _lay id, because it compares against
        // buttonLayouts. A click that does not come from the lay1 overlay also collapses the
        // toolbar.
        switch (v.getId())
        {
            case R.id.zoom_btn:
            case R.id.zoom_btn_lay1:
            case R.id.zoom_btn_rel:
                // Zoom is the only tool that turns editing off and gives touches to an
                // ImageTouchListener on mainLayout. Every other tool removes that listener with
                // setOnTouchListener(null), so pan and zoom end once another tool is chosen.
                eraserView.setEditable(false);
                ImageTouchListener imageTouchListener = new ImageTouchListener();
                mainLayout.setOnTouchListener(imageTouchListener);
                selectTool(R.id.zoom_btn_lay);
                eraserView.setMode(EraserView.ZOOM);
                eraserView.invalidate();
                if (v.getId() != R.id.zoom_btn_lay1)
                {
                    setToolbarVisible(false);
                }
                // In the tutorial, choosing the tool hides its hint, shows the next instruction
                // with the scale animation and stops the button's animation. Only zoom also
                // attaches a ZoomCallback, which lets the pinch gesture move the tutorial along.
                if (AppConstants.firstLaunch)
                {
                    zoomLayout.setVisibility(View.GONE);
                    zoomLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.zoom_pinch));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnimation);
                    zoomBtnLayout.clearAnimation();
                    imageTouchListener.callback = new ZoomCallback(this);
                }
                break;
            case R.id.auto_btn:
            case R.id.auto_btn_lay1:
            case R.id.auto_btn_rel:

                // Auto mode: selectTool shows the threshold panel instead of the plain offset
                // panel.
                selectTool(R.id.auto_btn_lay);
                eraserView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                eraserView.setMode(EraserView.AUTO);
                eraserView.invalidate();
                if (v.getId() != R.id.auto_btn_lay1)
                {
                    setToolbarVisible(false);
                }
                if (AppConstants.firstLaunch)
                {
                    autoLayout.setVisibility(View.GONE);
                    autoLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.targate_drag));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnimation);
                    autoBtnLayout.clearAnimation();
                }
                break;


            case R.id.lasso_btn:
            case R.id.lasso_btn_lay1:
            case R.id.lasso_btn_rel:
                // Lasso is the only tool that shows the offset bar layout here, before selectTool
                // swaps the panels.
                offsetBarLayout.setVisibility(View.VISIBLE);
                selectTool(R.id.lasso_btn_lay);
                eraserView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                eraserView.setMode(EraserView.LASSO);
                eraserView.invalidate();
                if (v.getId() != R.id.lasso_btn_lay1)
                {
                    setToolbarVisible(false);
                }
                if (AppConstants.firstLaunch)
                {
                    lassoLayout.setVisibility(View.GONE);
                    lassoLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.draw_lasso));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnimation);
                    lassoBtnLayout.clearAnimation();

                }
                break;


            case R.id.restore_btn:
            case R.id.restore_btn_lay1:
            case R.id.restore_btn_rel:
                selectTool(R.id.restore_btn_lay);
                eraserView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                eraserView.setMode(EraserView.RESTORE);
                eraserView.invalidate();

                if (v.getId() != R.id.restore_btn_lay1)
                {
                    setToolbarVisible(false);
                }
                if (AppConstants.firstLaunch)
                {
                    restoreLayout.setVisibility(View.GONE);
                    restoreLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.drag_bw));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnimation);
                    restoreBtnLayout.clearAnimation();
                }
                break;
            case R.id.erase_btn:
            case R.id.erase_btn_lay1:
            case R.id.erase_btn_rel:
                selectTool(R.id.erase_btn_lay);
                eraserView.setEditable(true);
                mainLayout.setOnTouchListener(null);
                eraserView.setMode(EraserView.ERASE);
                eraserView.invalidate();
                if (v.getId() != R.id.erase_btn_lay1)
                {
                    setToolbarVisible(false);
                }
                if (AppConstants.firstLaunch)
                {
                    eraseLayout.setVisibility(View.GONE);
                    eraseLayout.clearAnimation();
                    descText.setText(getResources().getString(R.string.drag_color));
                    descLayout.setVisibility(View.VISIBLE);
                    descLayout.startAnimation(scaleAnimation);
                    eraseBtnLayout.clearAnimation();
                }
                break;
            // The inside and outside cut choices only set the lasso cut direction on eraserView,
            // keep the offset bar visible and stop the hint animations on both options.
            case R.id.inside_cut_lay:
                offsetBarLayout.setVisibility(View.VISIBLE);
                eraserView.setInsideCut(true);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                break;
            case R.id.outside_cut_lay:
                offsetBarLayout.setVisibility(View.VISIBLE);
                eraserView.setInsideCut(false);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                break;
            case R.id.btn_up:
                setToolbarVisible(true);
                break;
            case R.id.rel_down:
                setToolbarVisible(false);
                break;
            case R.id.btn_bg:


                // Each step shows, tiled over the screen, the drawable that the button was
                // previewing, then moves the button to the next one. From index 1, for example,
                // tbg1 is tiled, the button shows tbg2 and the index becomes 2; index 6 tiles tbg
                // and goes back to 1.
                if (backgroundIndex == 1)
                {
                    backgroundIndex = 2;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg1, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg2);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg1);
                }
                else if (backgroundIndex == 2)
                {
                    backgroundIndex = 3;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg2, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg3);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg2);
                }
                else if (backgroundIndex == 3)
                {
                    backgroundIndex = 4;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg3, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg4);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg3);
                }
                else if (backgroundIndex == 4)
                {
                    backgroundIndex = 5;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg4, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg5);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg4);

                }
                else if (backgroundIndex == 5)
                {
                    backgroundIndex = 6;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg5, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg5);

                }
                else if (backgroundIndex == 6)
                {
                    backgroundIndex = 1;
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setImageBitmap(ImageUtils.createTiledBitmap(this, R.drawable.tbg, screenWidth, canvasHeight));
                    backgroundButton.setBackgroundResource(R.drawable.tbg1);
                    backgroundBitmap = ImageUtils.applyCircleMask(this, R.drawable.tbg);
                }


                break;
            case R.id.btn_undo:

                // The dialog is modal and cannot be cancelled, so no further input arrives while
                // UndoTask runs on its own thread. The dialog is passed to the task so it can be
                // closed when the task finishes.
                final ProgressDialog dialog = ProgressDialog.show(EraserActivity.this, "", getString(R.string.undoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new UndoTask(this, dialog)).start();


                break;
            case R.id.btn_redo:
                // Redo follows the same pattern as undo: a blocking dialog plus a RedoTask thread.
                final ProgressDialog dialog1 = ProgressDialog.show(EraserActivity.this, "", getString(R.string.redoing) + "...", true);
                dialog1.setCancelable(false);
                new Thread(new RedoTask(this, dialog1)).start();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order must stay.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_eraser);
        // The receiver is unregistered in onDestroy; both calls are needed so the activity does
        // not leak it.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);
        AdsInitializer.initialize(this, AppConstants.adMobAppId);
        interstitialAd = new InterstitialAdHelper(this);
        interstitialAd.setAdUnitId(AppConstants.adMobUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad starts loading now, so that ExportTask can show it right away if it is ready by
        // the time an export ends.
        interstitialAd.adManager.loadAd(adRequest.requestData);
        // The three animations are loaded once here and reused by setToolbarVisible and the
        // tutorial hints.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);
        typeface = Typeface.createFromAsset(getAssets(), AppConstants.defaultFontFile);
        arrowUpLayout = findViewById(R.id.rel_arrow_up);
        autoLayout = findViewById(R.id.rel_auto);
        eraseLayout = findViewById(R.id.rel_color);
        restoreLayout = findViewById(R.id.rel_bw);
        lassoLayout = findViewById(R.id.rel_lasso);
        zoomLayout = findViewById(R.id.rel_zoom);
        descLayout = findViewById(R.id.rel_desc);
        instructionsLayout = findViewById(R.id.rel_instr);
        firstInstructionLayout = findViewById(R.id.rel_instr1);
        secondInstructionLayout = findViewById(R.id.rel_instr2);
        offsetBarLayout = findViewById(R.id.offset_seekbar_lay);
        seekContainerLayout = findViewById(R.id.rel_seek_container);
        autoBtnLayout = findViewById(R.id.auto_btn_rel);
        eraseBtnLayout = findViewById(R.id.erase_btn_rel);
        restoreBtnLayout = findViewById(R.id.restore_btn_rel);
        lassoBtnLayout = findViewById(R.id.lasso_btn_rel);
        zoomBtnLayout = findViewById(R.id.zoom_btn_rel);
        headerText = findViewById(R.id.headertext);
        descText = findViewById(R.id.txt_desc);
        mainLayout = findViewById(R.id.main_rel);
        thresholdSeekLayout = findViewById(R.id.lay_threshold_seek);
        offsetSeekLayout = findViewById(R.id.lay_offset_seek);
        lassoCutLayout = findViewById(R.id.lay_lasso_cut);
        insideCutLayout = findViewById(R.id.inside_cut_lay);
        outsideCutLayout = findViewById(R.id.outside_cut_lay);

        undoButton = findViewById(R.id.btn_undo);
        redoButton = findViewById(R.id.btn_redo);
        upButton = findViewById(R.id.btn_up);
        upButtonsLayout = findViewById(R.id.rel_up_btns);
        downButtonsLayout = findViewById(R.id.rel_down_btns);
        downLayout = findViewById(R.id.rel_down);
        autoButton = findViewById(R.id.auto_btn);
        eraseButton = findViewById(R.id.erase_btn);
        restoreButton = findViewById(R.id.restore_btn);
        lassoButton = findViewById(R.id.lasso_btn);
        zoomButton = findViewById(R.id.zoom_btn);
        backButton = findViewById(R.id.btn_back);
        saveImageLayout = findViewById(R.id.save_image_btn);
        backgroundButton = findViewById(R.id.btn_bg);
        backgroundImage = findViewById(R.id.tbg_img);
        undoText = findViewById(R.id.txt_undo);
        redoText = findViewById(R.id.txt_redo);


        upButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Undo and redo start disabled; this class never re-enables them itself, so that is left
        // to helpers that hold the activity.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);


        backgroundButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        insideCutLayout.setOnClickListener(this);
        outsideCutLayout.setOnClickListener(this);

        // The two arrays share one index per tool, and selectTool relies on that pairing.
        buttonLayouts[0] = findViewById(R.id.auto_btn_lay);
        buttonLayouts[1] = findViewById(R.id.erase_btn_lay);
        buttonLayouts[2] = findViewById(R.id.restore_btn_lay);
        buttonLayouts[3] = findViewById(R.id.lasso_btn_lay);
        buttonLayouts[4] = findViewById(R.id.zoom_btn_lay);

        buttonOverlays[0] = findViewById(R.id.auto_btn_lay1);
        buttonOverlays[1] = findViewById(R.id.erase_btn_lay1);
        buttonOverlays[2] = findViewById(R.id.restore_btn_lay1);
        buttonOverlays[3] = findViewById(R.id.lasso_btn_lay1);
        buttonOverlays[4] = findViewById(R.id.zoom_btn_lay1);

        offsetSeekBar = findViewById(R.id.offset_seekbar);
        autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);
        lassoOffsetSeekBar = findViewById(R.id.offset_seekbar2);


        // One listener instance serves all three offset bars, so the erase/restore, auto and lasso
        // panels all drive the same setting.
        OffsetSeekListener offsetSeekListener = new OffsetSeekListener(this);
        offsetSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        autoOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetSeekListener);


        radiusSeekBar = findViewById(R.id.radius_seekbar);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));

        thresholdSeekBar = findViewById(R.id.threshold_seekbar);
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));


        backButton.setOnClickListener(new BackClickListener(this));
        saveImageLayout.setOnClickListener(new SaveClickListener(this));

        // This local reuses the name of the headerText field and looks up the same view id, so
        // both refer to the same TextView.
        TextView headerText = findViewById(R.id.headertext);

        TextView offsetText = findViewById(R.id.txt_offset);
        TextView offsetText1 = findViewById(R.id.txt_offset1);
        TextView offsetText2 = findViewById(R.id.txt_offset2);
        TextView radiusText = findViewById(R.id.txt_radius);
        TextView thresholdText = findViewById(R.id.txt_threshold);
        TextView insideText = findViewById(R.id.txt_inside);
        TextView outsideText = findViewById(R.id.txt_outside);
        TextView erase = findViewById(R.id.txt_erase);
        TextView auto = findViewById(R.id.txt_auto);
        TextView lasso = findViewById(R.id.txt_lasso);
        TextView restore = findViewById(R.id.txt_restore);
        TextView zoom = findViewById(R.id.txt_zoom);

        TextView erase1 = findViewById(R.id.txt_erase1);
        TextView auto1 = findViewById(R.id.txt_auto1);
        TextView lasso1 = findViewById(R.id.txt_lasso1);
        TextView restore1 = findViewById(R.id.txt_restore1);
        TextView zoom1 = findViewById(R.id.txt_zoom1);

        headerText.setTypeface(typeface);

        offsetText.setTypeface(typeface);
        offsetText1.setTypeface(typeface);
        offsetText2.setTypeface(typeface);
        radiusText.setTypeface(typeface);
        thresholdText.setTypeface(typeface);
        insideText.setTypeface(typeface);
        outsideText.setTypeface(typeface);
        erase.setTypeface(typeface);
        auto.setTypeface(typeface);
        lasso.setTypeface(typeface);
        restore.setTypeface(typeface);
        zoom.setTypeface(typeface);
        erase1.setTypeface(typeface);
        auto1.setTypeface(typeface);
        lasso1.setTypeface(typeface);
        restore1.setTypeface(typeface);
        zoom1.setTypeface(typeface);


        // firstLaunch defaults to true when the needForTut key has never been written, so a fresh
        // install starts in tutorial mode.
        AppConstants.prefs = getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE);
        AppConstants.firstLaunch = AppConstants.prefs.getBoolean("needForTut", true);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        canvasHeight = (screenHeight - ImageUtils.dpToPx(this, 120));
        backgroundIndex = 1;
        // The delayed runnable runs on mainLayout's message queue one second after creation, once
        // the layout has had time to settle.
        mainLayout.postDelayed(new DelayedInitRunnable(this), 1000);

        // In tutorial mode the top toolbar is hidden, the arrow hint pulses, and every tool
        // button, overlay and layout is disabled, so the user moves through the tutorial steps in
        // the order it sets.
        if (AppConstants.firstLaunch)
        {
            upButtonsLayout.setVisibility(View.GONE);
            downButtonsLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.setVisibility(View.VISIBLE);
            arrowUpLayout.startAnimation(scaleAnimation);


            autoButton.setEnabled(false);
            eraseButton.setEnabled(false);
            restoreButton.setEnabled(false);
            lassoButton.setEnabled(false);
            zoomButton.setEnabled(false);
            upButtonsLayout.setEnabled(false);
            backButton.setEnabled(false);
            findViewById(R.id.erase_btn_lay1).setEnabled(false);
            findViewById(R.id.auto_btn_lay1).setEnabled(false);
            findViewById(R.id.lasso_btn_lay1).setEnabled(false);
            findViewById(R.id.restore_btn_lay1).setEnabled(false);
            findViewById(R.id.zoom_btn_lay1).setEnabled(false);
            autoBtnLayout.setEnabled(false);
            eraseBtnLayout.setEnabled(false);
            restoreBtnLayout.setEnabled(false);
            lassoBtnLayout.setEnabled(false);
            zoomBtnLayout.setEnabled(false);

        }

    }

    @Override
    public void onDestroy()
    {
        // Recycling frees the pixel memory right away instead of waiting for garbage collection;
        // the field is nulled so nothing draws the recycled bitmap later.
        if (sourceBitmap != null)
        {  // FORCE RECYCLING

            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        // finalBitmap is static, so recycling and nulling it here affects every reader of the
        // field.
        if (finalBitmap != null)
        {  // FORCE RECYCLING

            finalBitmap.recycle();
            finalBitmap = null;
        }
        // the receiver that onCreate registered
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * Repeating shader made from the source image scaled to the canvas; it is rebuilt as a side
     * effect of each applyBackgroundShader call.
     */
    public static BitmapShader tileShader;

    /**
     * Image to be edited. It must be set before initEraser runs, and initEraser recycles it at the
     * end.
     */
    public Bitmap sourceBitmap = null;

    /**
     * id must be one of the _lay ids in buttonLayouts. The matching entry gets the white rounded
     * background and the overlay highlight, and the other four are reset to black with a
     * transparent overlay.
     */
    public void selectTool(int id)
    {
        for (int i = 0; i < buttonLayouts.length; i++)
        {
            if (buttonLayouts[i].getId() == id)
            {
                ((RelativeLayout) buttonLayouts[i]).getChildAt(0).setBackgroundResource(R.drawable.rounded_corner_wight);
                buttonOverlays[i].setBackgroundResource(R.drawable.crop_buttons1);
            }
            else
            {
                ((RelativeLayout) buttonLayouts[i]).getChildAt(0).setBackgroundResource(R.drawable.rounded_corner_black);
                buttonOverlays[i].setBackgroundColor(0x00000000);
            }
        }
        // The seek bars use eraserView's offset shifted by 150, so an offset of -20 shows as
        // progress 130 and an offset of 0 as 150.
        if (id == R.id.erase_btn_lay)
        {
            offsetSeekBar.setProgress(eraserView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.erase));
        }
        if (id == R.id.auto_btn_lay)
        {
            autoOffsetSeekBar.setProgress(eraserView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.VISIBLE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.auto));

        }

        if (id == R.id.lasso_btn_lay)
        {
            lassoOffsetSeekBar.setProgress(eraserView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.lasso));
        }

        if (id == R.id.restore_btn_lay)
        {
            offsetSeekBar.setProgress(eraserView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.restore));
        }

        // Zoom shows none of the three tool panels and leaves the seek bars unchanged.
        if (id == R.id.zoom_btn_lay)
        {
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdSeekLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.zoom));
        }

        // The green-tinted copy is visible only under the restore tool, so the user can see where
        // the original pixels were.
        if (id == R.id.restore_btn_lay)
        {
            shadedImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            shadedImageView.setVisibility(View.GONE);
        }
        // Each editing tool passes the current scale of mainLayout to the eraser, so touches are
        // handled at the zoom level the zoom tool left behind.
        if (id != R.id.zoom_btn_lay)
        {
            eraserView.setZoomScale(mainLayout.getScaleX());
        }
    }

    /**
     * Must run on the UI thread after onCreate has found the views and after sourceBitmap is set.
     * It starts in zoom mode with editing off, so the first touch pans or zooms rather than
     * erases.
     */
    public final void initEraser()
    {
        eraserView = new EraserView(this);

        shadedImageView = new ImageView(this);
        eraserView.setImageBitmap(sourceBitmap);
        // applyBackgroundShader also sets the static tileShader, so the shader exists once this
        // line has run.
        shadedImageView.setImageBitmap(applyBackgroundShader(sourceBitmap));
        eraserView.setEditable(false);  // NO INITIAL EDITING ALLOWED
        eraserView.setMode(EraserView.ZOOM);
        eraserView.invalidate();

        // selectTool writes offset + 150 into these bars, so 225 on that scale matches an offset
        // of 75.
        offsetSeekBar.setProgress(225);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);

        // The layout params are read before the shader view is added and written back afterwards;
        // setLayoutParams also requests a new layout pass.
        RelativeLayout rl = findViewById(R.id.main_rel_parent);
        RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        shaderView = new ShaderView(this);
        shaderView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rl.addView(shaderView);
        eraserView.setShaderView(shaderView);
        // Old children are removed and the scale is reset to 1, so a previous session's views or
        // zoom do not carry over. The shaded view is added first, so it draws beneath the eraser.
        mainLayout.removeAllViews();
        mainLayout.setScaleX(1);
        mainLayout.setScaleY(1);

        mainLayout.addView(shadedImageView);
        mainLayout.addView(eraserView);
        rl.setLayoutParams(vlp);
        eraserView.invalidate();
        shadedImageView.setVisibility(View.GONE);
        eraserView.setUndoRedoListener(new UndoRedoListener(this));
        // After this the source bitmap cannot be drawn again; any later use must go through
        // eraserView or shadedImageView.
        sourceBitmap.recycle();  // FREE SOME MEMORY

        // The tutorial gets its own action listener, so each edit can move the guided steps
        // forward; otherwise the normal ActionListener is used.
        if (AppConstants.firstLaunch)
        {
            eraserView.setActionListener(new TutorialActionListener(this));
        }
        else
        {
            eraserView.setActionListener(new ActionListener(this));
        }
    }

    /**
     * Safe to call from a worker thread: the percentage is passed to a ProgressRunnable that runs
     * on the UI thread.
     */
    public final void postProgress(final int percentage)
    {
        runOnUiThread(new ProgressRunnable(this, percentage));
    }

    public final void setToolbarVisible(boolean visible)
    {

        // Showing happens only when the toolbar is hidden, so repeated calls do not restart the
        // slide-up. Hiding is skipped in the tutorial and when the toolbar is already hidden.
        if (visible)
        {
            if (upButtonsLayout.getVisibility() != View.VISIBLE)
            {
                upButtonsLayout.setVisibility(View.VISIBLE);
                upButtonsLayout.startAnimation(slideUpAnimation);
                slideUpAnimation.setAnimationListener(new SlideUpListener(this));
            }
        }
        else
        {
            if (!AppConstants.firstLaunch && upButtonsLayout.getVisibility() == View.VISIBLE)
            {
                upButtonsLayout.startAnimation(slideDownAnimation);
                slideDownAnimation.setAnimationListener(new SlideDownListener(this));
            }

        }
    }


    public final void importImage(Uri imageUri)
    {
        // The Uri is stored in the static field before the worker starts, because ImportTask reads
        // it from there.
        EraserActivity.imageUri = imageUri;
        importing = false;

        // A modal dialog blocks input while ImportTask decodes the image off the UI thread. When
        // the dialog is dismissed, ImportDismissListener continues the work.
        final ProgressDialog progressDialog = ProgressDialog.show(EraserActivity.this, "", getResources().getString(R.string.importing_image), true);
        progressDialog.setCancelable(false);

        new Thread(new ImportTask(this, progressDialog)).start();

        progressDialog.setOnDismissListener(new ImportDismissListener(this));
    }

    /**
     * Lets worker threads change a text and an image together; the change is done by
     * UpdateViewsRunnable on the UI thread.
     */
    public void updateViewsOnUi(final TextView view, final int textRes, final ImageView imgView, final int imageRes, final boolean gone)
    {
        runOnUiThread(new UpdateViewsRunnable(this, imgView, imageRes, gone, view, textRes));
    }

    /**
     * Returns a copy of the same size and config with a green wash at alpha 80 of 255, about 31
     * percent, drawn over it. drawPaint covers the whole canvas, so transparent pixels are tinted
     * too.
     */
    public Bitmap applyBackgroundShader(Bitmap sourceBitmap)
    {
        Bitmap bitmapResult = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        Canvas canvas = new Canvas(bitmapResult);
        Paint paint = new Paint();


        paint.setColor(android.graphics.Color.GREEN);


        paint.setAlpha(80);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        canvas.drawPaint(paint);
        // Side effect: the static tileShader is replaced with a repeating shader of the source
        // scaled to fit screenWidth by canvasHeight.
        tileShader = new BitmapShader(ImageUtils.scaleToFit(sourceBitmap, screenWidth, canvasHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        return bitmapResult;

    }

    /**
     * Sets connected from every connectivity broadcast: true as soon as any network reports
     * CONNECTED, otherwise false.
     */
    public class ConnectivityReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            String status = "CheckNetworkStatus";
            Log.v(status, "Receieved notification about network status");
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null)
            {
                NetworkInfo[] ni = cm.getAllNetworkInfo();
                if (ni != null)
                {
                    for (int n = 0; n < ni.length; n++)
                    {
                        if (ni[n].getState() == NetworkInfo.State.CONNECTED)
                        {
                            // The log line fires only on a change from disconnected to connected;
                            // the method returns on the first connected network.
                            if (!connected)
                            {
                                Log.v(status, "Now you are connected to Internet!");
                                connected = true;
                            }
                            return;
                        }
                    }
                }
            }
            // Reached when there is no ConnectivityManager, no network list, or no connected
            // network.
            Log.v(status, "You are not connected to Internet!");
            connected = false;
        }
    }

    /**
     * Export pipeline. onPreExecute shows the shared dialog on the UI thread, doInBackground fills
     * the static finalBitmap, and onPostExecute closes the dialog and moves on to SmoothActivity.
     */
    public class ExportTask extends AsyncTask
    {

        @SuppressLint({"NewApi", "WrongThread"})
        @Override
        public Object doInBackground(Object[] params)
        {
            try
            {
                // If getFinalBitmap throws, the stack trace is printed and the method returns
                // whatever finalBitmap already holds.
                finalBitmap = eraserView.getFinalBitmap();
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return finalBitmap;
        }

        @Override
        public void onPostExecute(Object result)
        {
            Bitmap finalImage = (Bitmap) result;
            // The dialog is dismissed in every case, including a null result, so the screen never
            // stays blocked.
            AppConstants.progressDialog.dismiss();

            if (finalImage != null)
            {
                // Only a non-null result opens SmoothActivity, and CLEAR_TOP is added to the
                // intent. The interstitial is shown after that, and only if it has finished
                // loading.
                Intent intent = new Intent(EraserActivity.this, SmoothActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                if (interstitialAd.isLoaded())
                {
                    interstitialAd.adManager.show();
                }
                else
                {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The dialog is stored in AppConstants, a static shared slot, so onPostExecute can
            // dismiss the same instance.
            AppConstants.progressDialog = new ProgressDialog(EraserActivity.this);
            AppConstants.progressDialog
                    .setMessage("Please Wait");
            AppConstants.progressDialog
                    .setCancelable(false);
            AppConstants.progressDialog
                    .show();

        }

    }

}
