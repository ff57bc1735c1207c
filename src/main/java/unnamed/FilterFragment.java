/*
 * Lets the user try GPU filters on the bitmap in EraserActivity.finalBitmap. onCreateView makes 25
 * thumbnail buttons, each by running one filter type through a FilterProcessor on a 200x200 copy.
 * It also hands this fragment to listener objects for the buttons, the intensity bar and the done
 * and cancel areas. applyFilter moves the GPUImageView preview to a new filter, wraps it in a
 * FilterOperation for the intensity bar and copies a capture into previewImage. FilterTask
 * captures the result off the UI thread, adds it to EditActivity.stickerView as a sticker and
 * removes this fragment, sharing a progress dialog in AppConstants between its start and end
 * steps.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterFragment extends Fragment {

    /**
     * Filter now set on gpuImageView. It stays null until the first applyFilter call; after that
     * applyFilter compares its class with each newly picked filter and replaces it only when the
     * classes differ.
     */
    public GpuFilter currentFilter;

    /**
     * Last capture taken by FilterTask.doInBackground. If that capture is interrupted, the field
     * keeps its earlier value, which is null at first.
     */
    public Bitmap processedBitmap;
    /**
     * Full-size source bitmap, read from EraserActivity.finalBitmap in onCreateView; the GPU view
     * and every thumbnail start from it.
     */
    public Bitmap originalBitmap;

    /**
     * Static image that applyFilter refreshes with a capture of gpuImageView after each filter
     * change.
     */
    public ImageView previewImage;
    /**
     * Live GPU preview; applyFilter changes its filter and re-renders it, and FilterTask captures
     * it.
     */
    public GPUImageView gpuImageView;
    /**
     * Wrapper around currentFilter that applyFilter rebuilds on each new filter. Whether its
     * adjuster is null decides if the intensity bar shows, and the static getter below exposes it
     * to other classes.
     */
    public FilterOperation filterOperation;
    public SeekBar intensitySeekBar;

    /**
     * Scratch bitmap reused for each thumbnail in onCreateView; once that method ends it holds the
     * last thumbnail made.
     */
    public Bitmap previewBitmap;
    /**
     * Off-screen filter runner used here only for thumbnails. It holds one filter at a time, so
     * each thumbnail block sets its filter before calling getFilteredBitmap.
     */
    public FilterProcessor filterEngine;
    public RelativeLayout doneLayout, cancelLayout;
    /**
     * The button numbered n shows the filter type of the nth thumbnail block in onCreateView,
     * which follows the case order of ImageUtils.createFilter.
     */
    public Button filter1Button, filter2Button, filter3Button, filter4Button, filter5Button, filter6Button, filter7Button, filter8Button;
    public Button filter9Button, filter10Button, filter11Button, filter12Button, filter13Button, filter14Button, filter15Button, filter16Button, filter17Button, filter18Button;
    public Button filter19Button, filter20Button, filter21Button, filter22Button, filter23Button, filter24Button, filter25Button;

    /**
     * Static accessor for filterOperation, which is null until applyFilter has switched to a
     * filter once.
     */
    public static FilterOperation getFilterOperation(FilterFragment filterFragment) {
        return filterFragment.filterOperation;
    }

    /**
     * Builds the screen in one pass: find the views, load the source bitmap, render all
     * thumbnails, then attach listeners. The UI thread therefore runs every thumbnail filter
     * before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View layout = layoutInflater.inflate(R.layout.filter_fragment, viewGroup, false);
        doneLayout = layout.findViewById(R.id.filter_done);
        cancelLayout = layout.findViewById(R.id.filter_cancel);
        TextView filterTextView = layout.findViewById(R.id.filter_text);
        gpuImageView = layout.findViewById(R.id.filter_gpuimageview);
        previewImage = layout.findViewById(R.id.filter_image);
        intensitySeekBar = layout.findViewById(R.id.filter_seekbar);
        // Starting position of the intensity bar; applyFilter resets it to this same value on
        // every filter change.
        intensitySeekBar.setProgress(50);

        filter1Button = layout.findViewById(R.id.filter1);
        filter2Button = layout.findViewById(R.id.filter2);
        filter3Button = layout.findViewById(R.id.filter3);
        filter4Button = layout.findViewById(R.id.filter4);
        filter5Button = layout.findViewById(R.id.filter5);
        filter6Button = layout.findViewById(R.id.filter6);
        filter7Button = layout.findViewById(R.id.filter7);
        filter8Button = layout.findViewById(R.id.filter8);
        filter9Button = layout.findViewById(R.id.filter9);
        filter10Button = layout.findViewById(R.id.filter10);
        filter11Button = layout.findViewById(R.id.filter11);
        filter12Button = layout.findViewById(R.id.filter12);
        filter13Button = layout.findViewById(R.id.filter13);
        filter14Button = layout.findViewById(R.id.filter14);
        filter15Button = layout.findViewById(R.id.filter15);
        filter16Button = layout.findViewById(R.id.filter16);
        filter17Button = layout.findViewById(R.id.filter17);
        filter18Button = layout.findViewById(R.id.filter18);
        filter19Button = layout.findViewById(R.id.filter19);
        filter20Button = layout.findViewById(R.id.filter20);
        filter21Button = layout.findViewById(R.id.filter21);
        filter22Button = layout.findViewById(R.id.filter22);
        filter23Button = layout.findViewById(R.id.filter23);
        filter24Button = layout.findViewById(R.id.filter24);
        filter25Button = layout.findViewById(R.id.filter25);

        // EraserActivity.finalBitmap must already hold a bitmap here; a null value makes the next
        // line throw.
        originalBitmap = EraserActivity.finalBitmap;
        // Gives the GPU view the image's aspect ratio as width over height, for example 1200/800 =
        // 1.5 for a landscape image.
        gpuImageView.setRatio((float) (originalBitmap.getWidth()) / originalBitmap.getHeight());
        gpuImageView.setImage(originalBitmap);
        previewImage.setImageBitmap(originalBitmap);

        // Edge of the square thumbnails in pixels. The source is squeezed to 200x200 whatever its
        // aspect ratio, so a 1200x800 image shrinks 6 times across and 4 times down.
        int size = 200;
        // The false argument turns off bilinear filtering, so the shrink samples source pixels
        // directly.
        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);

        // Created once and reused for all 25 thumbnails, with a new filter set before each one.
        filterEngine = new FilterProcessor(getActivity());

        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.SEPIA));
        // The filtered bitmap replaces the scratch reference; the unfiltered 200x200 copy is no
        // longer referenced.
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        // Adds a 3-pixel white frame, so each thumbnail drawable is 206x206.
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        // setBackground exists only from API 16 (JELLY_BEAN). On older levels the button keeps its
        // layout background and shows no thumbnail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter1Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        // Each later block repeats the same four steps: fresh copy, set filter, run it, add
        // border. The copy is remade from originalBitmap because previewBitmap now holds the
        // previous filtered, bordered result, and filtering that again would stack effects.
        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.HUE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter2Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.SATURATION));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter3Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.GRAYSCALE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter4Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.GAMMA));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter5Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.POSTERIZE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter6Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.EMBOSS));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter7Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.HIGHLIGHT_SHADOW));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter8Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.BRIGHTNESS));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter9Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.MONOCHROME));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter10Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.WHITE_BALANCE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter11Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.SHARPEN));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter12Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.TONE_CURVE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter13Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.LOOKUP_AMATORKA));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter14Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.GAUSSIAN_BLUR));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter15Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.BLEND_COLOR));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter16Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.BOX_BLUR));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter17Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.RGB_DILATION));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter18Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.TOON));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter19Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.BULGE_DISTORTION));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter20Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.EXPOSURE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter21Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.SWIRL));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter22Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.FALSE_COLOR));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter23Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));

        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.COLOR_BALANCE));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter24Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        // LEVELS_FILTER_MIN reaches the default case of ImageUtils.createFilter, which returns a
        // filter with the range 0 to 1.
        previewBitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, false);
        filterEngine.setFilter(ImageUtils.createFilter(getActivity(), FilterType.LEVELS_FILTER_MIN));
        previewBitmap = filterEngine.getFilteredBitmap(previewBitmap);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            filter25Button.setBackground(new BitmapDrawable(getResources(), previewBitmap));


        // The listeners are separate classes constructed with this fragment; the public fields and
        // the static methods that take a FilterFragment are open to them.
        filter1Button.setOnClickListener(new Filter1ClickListener(this));


        filter2Button.setOnClickListener(new Filter2ClickListener(this));


        filter3Button.setOnClickListener(new Filter3ClickListener(this));


        filter4Button.setOnClickListener(new Filter4ClickListener(this));


        filter5Button.setOnClickListener(new Filter5ClickListener(this));


        filter6Button.setOnClickListener(new Filter6ClickListener(this));


        filter7Button.setOnClickListener(new Filter7ClickListener(this));


        filter8Button.setOnClickListener(new Filter8ClickListener(this));


        filter9Button.setOnClickListener(new Filter9ClickListener(this));


        filter10Button.setOnClickListener(new Filter10ClickListener(this));


        filter11Button.setOnClickListener(new Filter11ClickListener(this));


        filter12Button.setOnClickListener(new Filter12ClickListener(this));


        filter13Button.setOnClickListener(new Filter13ClickListener(this));


        filter14Button.setOnClickListener(new Filter14ClickListener(this));


        filter15Button.setOnClickListener(new Filter15ClickListener(this));


        filter16Button.setOnClickListener(new Filter16ClickListener(this));


        filter17Button.setOnClickListener(new Filter17ClickListener(this));


        filter18Button.setOnClickListener(new Filter18ClickListener(this));


        filter19Button.setOnClickListener(new Filter19ClickListener(this));


        filter20Button.setOnClickListener(new Filter20ClickListener(this));


        filter21Button.setOnClickListener(new Filter21ClickListener(this));


        filter22Button.setOnClickListener(new Filter22ClickListener(this));


        filter23Button.setOnClickListener(new Filter23ClickListener(this));


        filter24Button.setOnClickListener(new Filter24ClickListener(this));


        filter25Button.setOnClickListener(new Filter25ClickListener(this));


        // Attached only after the earlier setProgress(50), so that call reaches no listener.
        intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));

        doneLayout.setOnClickListener(new DoneClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));

        return layout;
    }

    /**
     * Switches the preview to baseFilter unless it has the same class as currentFilter, so tapping
     * the same thumbnail again changes nothing and keeps the current intensity. On a change it
     * resets the intensity bar to 50, applies that value, renders, and copies the result into
     * previewImage.
     */
    public static void applyFilter(FilterFragment filterFragment, GpuFilter baseFilter) {
        // Example: with a sepia filter current, picking sepia again fails both tests and nothing
        // happens, while picking hue passes the class test. A null baseFilter is ignored once any
        // filter is set.
        if (filterFragment.currentFilter == null || baseFilter != null && !filterFragment.currentFilter.getClass().equals(baseFilter.getClass())) {
            filterFragment.currentFilter = baseFilter;

            filterFragment.gpuImageView.setFilter(filterFragment.currentFilter);
            // A new FilterOperation on every change, so the adjuster built for the previous filter
            // is dropped.
            filterFragment.filterOperation = new FilterOperation(filterFragment.currentFilter);

            // the seek bar is only shown for filters that can be adjusted
            int visibility = (filterFragment.filterOperation.adjuster != null) ? View.VISIBLE : View.GONE;
            filterFragment.intensitySeekBar.setVisibility(visibility);
            // setProgress may fire IntensitySeekBarListener when the value changes. The adjust
            // call below applies 50 even when the bar was already at 50 and no change event
            // arrives.
            filterFragment.intensitySeekBar.setProgress(50);
            filterFragment.filterOperation.adjust(filterFragment.intensitySeekBar.getProgress());

            // Asks for a redraw with the new filter and setting before the capture below reads the
            // view.
            filterFragment.gpuImageView.requestRender();
            try {
                // capture can throw InterruptedException; in that case previewImage keeps the
                // bitmap it showed before.
                filterFragment.previewImage.setImageBitmap(filterFragment.gpuImageView.capture());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns a new bitmap larger by borderSize on every side, filled with color, with bmp drawn
     * in the middle; the input is left unchanged. For a 200x200 input and a border of 3, the
     * result is 206x206 with the image at (3,3).
     */
    public final Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Bitmap bmpWithBorder = Bitmap.createBitmap(width + 2 * borderSize, height + 2 * borderSize, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        // The whole canvas is filled first, so once the image covers the middle the colour remains
        // only in the margin and behind any transparent pixels of bmp.
        canvas.drawColor(color);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    /**
     * AsyncTask whose three steps run as onPreExecute, doInBackground, onPostExecute. The progress
     * dialog opened in the first step is dismissed in the last through the shared AppConstants
     * field.
     */
    public class FilterTask extends AsyncTask {

        /**
         * The params cast is not used. The lint suppressions cover reading the GPU view from this
         * background thread.
         */
        @SuppressLint({"NewApi", "WrongThread"})
        @Override
        public Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;

            try {
                processedBitmap = FilterFragment.this.gpuImageView.capture();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Returns the field, so an interrupted capture passes on whatever processedBitmap held
            // before, possibly null.
            return processedBitmap;
        }

        /**
         * Runs on the UI thread with the bitmap returned by doInBackground.
         */
        @Override
        public void onPostExecute(Object o) {
            Bitmap bitmap = (Bitmap) o;

            AppConstants.progressDialog.dismiss();
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

            // The capture becomes a sticker on EditActivity's static stickerView; a null result
            // from a failed capture still reaches this step.
            DrawableSticker sticker = new DrawableSticker(drawable);
            EditActivity.stickerView.addSticker(sticker);

            // Removes this fragment after the sticker is added, closing the filter screen.
            FragmentTransaction transaction = FilterFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(FilterFragment.this);
            transaction.commit();
        }

        /**
         * Runs on the UI thread before doInBackground starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Makes EditActivity.filterLayout unclickable while the task runs.
            EditActivity.filterLayout.setClickable(false);
            // The dialog is not cancelable, so only the dismiss call in onPostExecute closes it.
            AppConstants.progressDialog = new ProgressDialog(FilterFragment.this.getActivity());
            AppConstants.progressDialog.setMessage("Please Wait");
            AppConstants.progressDialog.setCancelable(false);
            AppConstants.progressDialog.show();
        }
    }
}
