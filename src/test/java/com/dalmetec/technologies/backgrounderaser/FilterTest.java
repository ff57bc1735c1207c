/*
 * Robolectric tests of the filter screen at a fixed screen size. setUp puts a W×H test picture
 * into the static fields that the edit screen reads, and clears other statics, because they
 * outlive each test. openFilters builds EditActivity, waits until it has placed its first sticker
 * and hidden its dialog, clicks the filters text and waits for FilterFragment to have a view. The
 * tests then click buttons filter1..filter25, which are found by resource name, and check the
 * fragment's current filter, its intensity bar, the sticker list and filterLayout.
 */
package com.dalmetec.technologies.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;
import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;
import com.dalmetec.technologies.backgrounderaser.activity.SmoothActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppConstants;
import unnamed.FilterFragment;
import unnamed.FilterOperation;
import unnamed.FilterType;
import unnamed.GpuFilter;
import unnamed.ImageUtils;

/** Issue 8: the filter screen opened from the edit screen, its buttons, intensity bar, done and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FilterTest {
    static final int W = 200, H = 160, SUBJECT = Color.rgb(230, 40, 30);
    EditActivity edit;
    FilterFragment fragment;

    @Before
    public void setUp() {
        // The picture is built from a transparent colour and SUBJECT; the thumbnail and sticker
        // checks look for SUBJECT.
        EraserActivity.finalBitmap = TestPictures.picture(W, H, Color.TRANSPARENT, SUBJECT);
        SmoothActivity.sourceBitmap = EraserActivity.finalBitmap;
        // These statics remain from earlier tests in the same run, so they are reset here;
        // openFilters waits for the screen to set them again.
        EditActivity.stickerView = null;
        AppConstants.progressDialog = null;
    }

    /**
     * This is a depth-first search that returns the first TextView whose text matches, or null.
     * contentEquals compares CharSequence content, so styled text also matches.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    FilterFragment shownFragment() {
        Object f = edit.getSupportFragmentManager().findFragmentById(R.id.edit_filter_fragment4);
        // A fragment counts only once its view exists; until then this returns null and the wait
        // goes on.
        return f instanceof FilterFragment && ((FilterFragment) f).getView() != null ? (FilterFragment) f : null;
    }

    /** The edit screen as SmoothActivity opens it, then its filter tool. */
    void openFilters() {
        edit = Robolectric.buildActivity(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)).setup().get();
        EditTest.idleUntil(() -> EditActivity.stickerView.stickers.size() == 1 && !AppConstants.progressDialog.isShowing());
        withText(edit.getWindow().getDecorView(), edit.getString(R.string.edit_filters)).performClick();
        // The dialog is already showing right after the click, before the looper runs.
        assertTrue(AppConstants.progressDialog.isShowing());
        EditTest.idleUntil(() -> shownFragment() != null && !AppConstants.progressDialog.isShowing());
        fragment = shownFragment();
    }

    View button(int n) {
        // The id is looked up by the name "filter" + n, so n runs from 1 to 25.
        return fragment.getView().findViewById(edit.getResources().getIdentifier("filter" + n, "id", edit.getPackageName()));
    }

    @Test
    public void filterToolShowsTwentyFiveThumbnailButtonsEachWithItsOwnFilter() {
        openFilters();
        assertTrue(EditActivity.filterLayout.isClickable());
        Set<Class<?>> types = new HashSet<>();
        for (int n = 1; n <= 25; n++) {
            Bitmap thumb = ((BitmapDrawable) button(n).getBackground()).getBitmap();
            // 206 = 200 plus a 3 px white border on each side; (0,0) and (2,103) fall in that
            // border.
            assertEquals(206, thumb.getWidth());
            assertEquals(206, thumb.getHeight());
            assertEquals(Color.WHITE, thumb.getPixel(0, 0));
            assertEquals(Color.WHITE, thumb.getPixel(2, 103));
            // The 200x160 cut-out squeezed to 200x200: its subject spans 50..150 both ways.
            assertEquals(SUBJECT, thumb.getPixel(3 + 100, 3 + 100));
            // The picture is stretched from 160 to 200 tall, and these points are given with a 3
            // px border offset: (63,143) is inside the subject's 50..150 span, and (103,43) is
            // above it.
            assertEquals(SUBJECT, thumb.getPixel(3 + 60, 3 + 140));
            assertNotEquals(SUBJECT, thumb.getPixel(3 + 100, 3 + 40));

            button(n).performClick();
            Class<?> type = fragment.currentFilter.getClass();
            // Button n maps to FilterType.values()[n-1]; for example, button 1 maps to the first
            // type.
            assertEquals("button " + n, ImageUtils.createFilter(edit, FilterType.values()[n - 1]).getClass(), type);
            types.add(type);
        }
        // 25 distinct classes mean no two buttons share a filter class.
        assertEquals(25, types.size());
    }

    @Test
    public void tappingButtonsSetsFiltersAndShowsTheBarOnlyWhenAdjustable() {
        openFilters();
        int[] buttons = {1, 4}; // SEPIA (adjustable), GRAYSCALE (nothing to adjust)
        Class<?> previous = null;
        for (int n : buttons) {
            boolean adjustable = n == 1;
            // Moving the bar before the click checks that each pick resets it to 50.
            fragment.intensitySeekBar.setProgress(20); // also before any pick, when nothing is adjustable yet
            button(n).performClick();
            GpuFilter filter = fragment.currentFilter;
            assertNotEquals(previous, filter.getClass());
            assertSame(filter, fragment.gpuImageView.filter);
            assertEquals(50, fragment.intensitySeekBar.getProgress());
            assertEquals(adjustable ? View.VISIBLE : View.GONE, fragment.intensitySeekBar.getVisibility());
            assertEquals(adjustable ? filter : null, fragment.filterOperation.adjuster);
            // A new pick starts at the middle of its range; for example, min 0 and max 2 give 1,
            // which matches the bar at 50.
            assertEquals(filter.min + (filter.max - filter.min) / 2, filter.value, 1e-4f);

            fragment.intensitySeekBar.setProgress(80);
            float value = filter.value;
            // Clicking the same button again keeps the same filter object, its value and the bar
            // at 80.
            button(n).performClick();
            assertSame(filter, fragment.currentFilter);
            assertEquals(value, fragment.currentFilter.value, 0f);
            assertEquals(80, fragment.intensitySeekBar.getProgress());
            previous = filter.getClass();
        }
    }

    @Test
    public void intensityBarSetsTheAdjustableFiltersValue() {
        openFilters();
        button(2).performClick(); // HUE
        GpuFilter hue = fragment.currentFilter;
        float atHalf = hue.value;
        for (int progress : new int[] {20, 90}) {
            fragment.intensitySeekBar.setProgress(progress);
            // The value is min + (max-min)*progress/100; for a range of 0..360, progress 20 gives
            // 72.
            assertEquals(hue.min + (hue.max - hue.min) * progress / 100f, hue.value, 1e-3f);
        }
        assertNotEquals(atHalf, hue.value, 1e-3f);
        assertSame(hue, fragment.currentFilter);
    }

    @Test
    public void doneAddsExactlyOneStickerAndClosesTheFilters() {
        openFilters();
        button(1).performClick();
        int before = EditActivity.stickerView.stickers.size();
        fragment.getView().findViewById(R.id.filter_done).performClick();
        // Done closes the filters asynchronously, so the test waits until the fragment is removed.
        EditTest.idleUntil(() -> edit.getSupportFragmentManager().findFragmentById(R.id.edit_filter_fragment4) == null);
        assertFalse(AppConstants.progressDialog.isShowing());
        assertEquals(before + 1, EditActivity.stickerView.stickers.size());
        // The new sticker is at index before, so it was appended to the end. Its size is the
        // cut-out's W×H, not the 206 px of the thumbnail.
        Bitmap added = ((BitmapDrawable) EditActivity.stickerView.stickers.get(before).drawable).getBitmap();
        assertEquals(W, added.getWidth());
        assertEquals(H, added.getHeight());
        assertEquals(SUBJECT, added.getPixel(W / 2, H / 2));
        // filterLayout is clickable only while the filters are open.
        assertFalse(EditActivity.filterLayout.isClickable());
    }

    @Test
    public void cancelClosesTheFiltersAndAddsNothing() {
        openFilters();
        button(4).performClick();
        int before = EditActivity.stickerView.stickers.size();
        fragment.getView().findViewById(R.id.filter_cancel).performClick();
        // Cancel needs only one pass of the main looper, with no wait on a condition.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(edit.getSupportFragmentManager().findFragmentById(R.id.edit_filter_fragment4));
        assertEquals(before, EditActivity.stickerView.stickers.size());
        assertFalse(EditActivity.filterLayout.isClickable());
    }

    @Test
    public void filterOperationMapsZeroToHundredOntoTheRangeAndLeavesFixedFiltersAlone() {
        Context context = RuntimeEnvironment.getApplication();
        Set<FilterType> fixed = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            GpuFilter filter = ImageUtils.createFilter(context, type);
            FilterOperation operation = new FilterOperation(filter);
            // A filter is adjustable only if max > min. Then FilterOperation keeps it as the
            // adjuster; otherwise the adjuster is null and adjust leaves the value unchanged.
            if (filter.max > filter.min) {
                assertSame(type.name(), filter, operation.adjuster);
                for (int percent : new int[] {0, 25, 100}) {
                    operation.adjust(percent);
                    assertEquals(type.name(), filter.min + (filter.max - filter.min) * percent / 100f, filter.value, 1e-4f);
                }
            } else {
                assertNull(type.name(), operation.adjuster);
                float value = filter.value;
                operation.adjust(70);
                assertEquals(value, filter.value, 0f);
                fixed.add(type);
            }
        }
        // Two types are checked by name, so the split is not empty on either side.
        assertTrue(fixed.contains(FilterType.GRAYSCALE));
        assertFalse(fixed.contains(FilterType.SEPIA));
    }
}
