/*
 * Static bitmap helpers for loading, sizing, masking, saving and filtering images.
 * loadBitmapFromUri finds a file path for a content Uri, or copies the content to the cache. It
 * then calls decodeScaledFile, which decodes with subsampling, scales the longer side down to a
 * bound and applies EXIF rotation. scaleToFit sizes a bitmap to a canvas while keeping its aspect
 * ratio. applyCircleMask cuts a tiled pattern from createTiledBitmap into a circle sized by
 * dpToPx. saveViewToGallery writes a view as a PNG and records its name in the static
 * savedFileName, and createFilter builds the filters FilterFragment uses.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ImageUtils {

    /**
     * Decodes the file so that its longer side is at most scale pixels, turned upright by its EXIF
     * orientation. Returns null if the file cannot be decoded or any step throws.
     */
    @SuppressLint("UseValueOf")
    public static Bitmap decodeScaledFile(String file, int scale)
    {
        try {
            final BitmapFactory.Options options1 = new BitmapFactory.Options();
            // This first pass reads only the size into options1 and allocates no pixels.
            options1.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, options1);

            final BitmapFactory.Options options2 = new BitmapFactory.Options();

            int value = 0;
            // For an unreadable file, outWidth and outHeight come back as -1. The loop below then
            // stops at i = 1 with sample size 1, and the decode returns null.
            int bitmapSize = Math.max(options1.outWidth, options1.outHeight);

            // largest sample size that still leaves the longer side at least scale pixels
            for(int i = 1; i < Integer.MAX_VALUE; i++) {
                // Example: with bitmapSize 4000 and scale 1000, i = 5 is the first value with
                // i*scale above 4000, so value is 4. For a picture smaller than scale, i = 1
                // already passes and value is 0.
                if(((i) * scale) > bitmapSize) {
                    value = i - 1;
                    break;
                }
            }

            // A value of 0 becomes 1, so small images decode at full size.
            options2.inSampleSize = value <= 0 ? 1 : value;
            Bitmap myBitmap = BitmapFactory.decodeFile(file, options2);
            if (myBitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // The subsampled decode can still exceed scale, so a matrix scale finishes the
            // reduction; an image within the bound keeps an identity scale.
            if (myBitmap.getWidth() > scale || myBitmap.getHeight() > scale) {
                int width = myBitmap.getWidth();
                int height = myBitmap.getHeight();
                BitmapFactory.Options options = new BitmapFactory.Options();
                float ratio;

                // The test reduces to width >= height, so landscape and square images are bounded
                // by their width and portrait ones by their height. Example: 1333x1000 with scale
                // 1024 gives ratio 0.768 and a target of 1024x768.
                if (width > height || height <= width) {
                    ratio = (float) scale / width;
                    options.outWidth = (int) (width * ratio + 0.5f);
                    options.outHeight = (int) (height * ratio + 0.5f);
                } else {
                    ratio = (float) scale / height;
                    options.outWidth = (int) (width * ratio + 0.5f);
                    options.outHeight = (int) (height * ratio + 0.5f);
                }
                // The options object only carries the target size here; nothing is decoded with
                // it.
                matrix.postScale((float) options.outWidth / myBitmap.getWidth(), (float) options.outHeight / myBitmap.getHeight());
            }

            // Build.VERSION.SDK is the API level as a string, parsed before the comparison.
            if (new Integer(android.os.Build.VERSION.SDK).intValue() > 4) {
                int orientation = 0;
                try {
                    ExifInterface exif = new ExifInterface(file);
                    String or = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                    if (!TextUtils.isEmpty(or)) {
                        // Only the three rotation values are mapped; normal and mirrored
                        // orientations leave the angle at 0, and an unreadable tag is caught and
                        // leaves it at 0 too.
                        switch (Integer.parseInt(or)) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                orientation = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                orientation = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                orientation = 270;
                                break;
                        }
                    }
                } catch (Exception e) {
                }

                if (orientation != 0) {
                    // postRotate comes after the scale, so the bitmap is shrunk first and then
                    // turned; a 90 or 270 rotation swaps the output's width and height.
                    matrix.postRotate(orientation);
                }
            }
            // Applies the scale and rotation together in one new bitmap, with bilinear filtering
            // on.
            return Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a square of the maskId pattern, 150dp on each side, tiled, with everything outside
     * the circle drawable left transparent.
     */
    public static Bitmap applyCircleMask(Context context, int maskId) {
        int maskSizeDp=150;
        // Example: at density 2.0 the mask is 300x300 pixels.
        int maskSizePx=dpToPx(context,maskSizeDp);
        Bitmap patternBmp = createTiledBitmap(context,maskId, maskSizePx, maskSizePx);

        Bitmap maskBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle);
        maskBmp=Bitmap.createScaledBitmap(maskBmp,maskSizePx,maskSizePx,true);

        Bitmap resultBitmap = Bitmap.createBitmap(patternBmp.getWidth(),
                patternBmp.getHeight(), Bitmap.Config.ARGB_8888);

        // keep only the part of the pattern covered by the circle
        Canvas mCanvas = new Canvas(resultBitmap);
        Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the pattern already on the canvas only where the mask is opaque, scaling
        // the pattern's alpha by the mask's alpha, so the mask itself is never painted.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The pattern must be drawn first so it is the destination that the masked draw below
        // keeps or clears.
        mCanvas.drawBitmap(patternBmp, 0, 0, null);
        mCanvas.drawBitmap(maskBmp, 0, 0, mPaint);
        mPaint.setXfermode(null);

        return resultBitmap;
    }

    /**
     * Returns the image behind uri with its longer side bounded to maxs pixels, or null. It first
     * asks the content resolver for a file path in the DATA column, and uses uri.getPath() when
     * the query gives no cursor.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, Context context, int maxs)
    {
        String path;
        try {
            final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                path = uri.getPath();
            } else {
                // Any failure while reading the row, such as an empty cursor, lands in the catch
                // after the cursor is closed.
                try {
                    cursor.moveToFirst();

                    // A missing DATA column gives index -1, and reading it fails, which sets path
                    // to null and leads to the cache copy below.
                    final int imageIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cursor.getString(imageIdx);
                } finally {
                    cursor.close();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
            path = null;
        }
        // A provider that gives no file path still serves the content: it is copied to the cache
        // and decoded from there, with the same bound and EXIF rotation.
        if (path == null) {
            // Each call overwrites this same cache file.
            File copy = new File(context.getCacheDir(), "loaded_image");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB blocks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Set only after the whole copy succeeds; a failed copy leaves path null.
                path = copy.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return decodeScaledFile(path, maxs);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the bitmap resized to fit inside canvasWidth x canvasHeight with its aspect ratio
     * kept; null input gives null. An oversize image shrinks and a smaller one grows, until one
     * side meets the canvas edge; sizes are truncated to whole pixels.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int canvasWidth, int canvasHeight)
    {
        if(bitmap == null)
            return null;

        float resultWidth = canvasWidth, resultHeight = canvasHeight;

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Log.i("testings",(float) canvasWidth+"  "+(float) canvasHeight+"  and  "+width+"  "+height);
        float ratio1 = width / height;
        float ratio2 = height / width;

        // Too wide: the width is fitted first, then the height if the result is still too tall.
        // Example: 2000x1000 into 1000x800 gives 1000x500, while 2000x2000 first gives 1000x1000,
        // which is too tall, so it becomes 800x800.
        if(width > canvasWidth) {
            resultWidth = canvasWidth;
            resultHeight = resultWidth * ratio2;
            Log.i("testings","if (wd > wr) "+resultWidth+"  "+resultHeight);
            if(resultHeight > canvasHeight) {
                resultHeight = canvasHeight;
                resultWidth = resultHeight * ratio1;
                Log.i("testings","  if (he > hr) "+resultWidth+"  "+resultHeight);
            } else {
                Log.i("testings"," in else "+resultWidth+"  "+resultHeight);
            }
        } else if(height > canvasHeight) {
            resultHeight = canvasHeight;
            resultWidth = resultHeight * ratio1;
            Log.i("testings","  if (he > hr) "+resultWidth+"  "+resultHeight);
            if(resultWidth > canvasWidth) {
                resultWidth = canvasWidth;
                resultHeight = resultWidth * ratio2;
            } else {
                Log.i("testings"," in else "+resultWidth+"  "+resultHeight);
            }
        } else {
            // Already fits: enlarge until the side that limits it fills the canvas. For example,
            // 600x400 into 1000x800 gives 1000x666, and 200x400 gives 400x800.
            if(resultWidth * ratio2 <= resultHeight) {
                resultHeight = resultWidth * ratio2;
                Log.i("testings"," fills the width ");
            } else {
                resultWidth = resultHeight * ratio1;
                Log.i("testings"," fills the height ");
            }
        }

        // The false argument skips bilinear filtering for the resize.
        Bitmap result = Bitmap.createScaledBitmap(bitmap, (int) resultWidth, (int) resultHeight, false);
        return result;
    }


    /**
     * Converts with the system display density, not the context's resources, and truncates the
     * result: 150dp at density 2.625 is 393.75, returned as 393.
     */
    public static int dpToPx(Context context, int dp) {
        context.getResources();
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int)px;
    }

    /**
     * Fills a targetWidth x targetHeight ARGB_8888 bitmap with the drawable repeated from the
     * top-left corner. Setting inScaled to false keeps the drawable at its stored pixel size,
     * without density scaling, so the tile size is the same on every screen.
     */
    public static Bitmap createTiledBitmap(Context context,int drawableId, int targetWidth, int targetHeight){
        Rect rect = new Rect(0, 0, targetWidth, targetHeight);

        Paint paint = new Paint();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        Bitmap srcBmp = BitmapFactory.decodeResource(context.getResources(), drawableId,opts);

        BitmapShader shader = new BitmapShader(srcBmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);

        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawRect(rect, paint);

        return result;
    }

    /**
     * Name of the file that the last saveViewToGallery call wrote, inside DCIM/appName.
     */
    public static String savedFileName;

    /**
     * Draws the view at its laid-out size into a bitmap and writes it as a new PNG under
     * DCIM/appName, whose name goes to savedFileName. Returns the file, or null on failure. It is
     * called off the UI thread: the view is drawn on the UI thread while the caller waits, and the
     * file is written on the caller's thread.
     */
    public static File saveViewToGallery(Context context, final View view) {
        try {
            // view.draw must run on the UI thread, so the drawing is wrapped in a task posted to
            // the view.
            FutureTask<Bitmap> drawing = new FutureTask<>(new Callable<Bitmap>() {
                @Override
                public Bitmap call() {
                    // A view that has not been laid out has a width or height of 0, which makes
                    // createBitmap throw; the outer catch then returns null.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                    return bitmap;
                }
            });
            view.post(drawing);
            // Blocks until the UI thread has run the task. Called from the UI thread itself, this
            // would wait forever, because the posted task could never start.
            Bitmap bitmap = drawing.get();
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConstants.appName);
            dir.mkdirs();
            // Milliseconds in the name keep two saves within the same second apart; the timestamp
            // uses the device's default time zone.
            savedFileName = "Bge_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".png";
            File file = new File(dir, savedFileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Asks the media scanner to index the new file so galleries can list it; the call does
            // not wait for the scan.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new filter for the type. Each type has a filter class of its own, so FilterFragment
     * can tell another type from the same one; an adjustable filter carries the range that its
     * adjuster maps the intensity bar onto.
     */
    public static GpuFilter createFilter(Context context, FilterType type) {
        switch (type) {
            // Each {} body declares its own anonymous class, so SEPIA and SATURATION, which have
            // equal ranges, still differ under getClass() in FilterFragment.applyFilter.
            case SEPIA: return new GpuFilter(0f, 2f) {};
            case HUE: return new GpuFilter(0f, 360f) {};
            case SATURATION: return new GpuFilter(0f, 2f) {};
            case GRAYSCALE: return new GpuFilter() {};
            case GAMMA: return new GpuFilter(0f, 3f) {};
            case POSTERIZE: return new GpuFilter(1f, 50f) {};
            case EMBOSS: return new GpuFilter(0f, 4f) {};
            case HIGHLIGHT_SHADOW: return new GpuFilter(0f, 1f) {};
            case BRIGHTNESS: return new GpuFilter(-1f, 1f) {};
            case MONOCHROME: return new GpuFilter(0f, 1f) {};
            case WHITE_BALANCE: return new GpuFilter(2000f, 8000f) {};
            case SHARPEN: return new GpuFilter(-4f, 4f) {};
            case TONE_CURVE: return new GpuFilter() {};
            case LOOKUP_AMATORKA: return new GpuFilter() {};
            case GAUSSIAN_BLUR: return new GpuFilter(0f, 10f) {};
            case BLEND_COLOR: return new GpuFilter() {};
            case BOX_BLUR: return new GpuFilter(0f, 10f) {};
            case RGB_DILATION: return new GpuFilter() {};
            case TOON: return new GpuFilter() {};
            case BULGE_DISTORTION: return new GpuFilter(-1f, 1f) {};
            case EXPOSURE: return new GpuFilter(-10f, 10f) {};
            case SWIRL: return new GpuFilter(0f, 2f) {};
            case FALSE_COLOR: return new GpuFilter() {};
            case COLOR_BALANCE: return new GpuFilter(0f, 1f) {};
            // LEVELS_FILTER_MIN and any type not listed above end up here.
            default: return new GpuFilter(0f, 1f) {}; // LEVELS_FILTER_MIN
        }
    }
}
