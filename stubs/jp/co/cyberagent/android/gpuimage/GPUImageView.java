// Stand-in for GPUImage's GPUImageView (an OpenGL renderer, not rebuilt here): shows the picture
// unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.GpuFilter;

/**
 * Stand-in for GPUImage's GPUImageView (an OpenGL surface, not rebuilt here: no renderer runs on
 * this host). It shows the picture unfiltered at the given width/height ratio and keeps the
 * filter it is given; capture() returns the shown picture.
 */
public class GPUImageView extends FrameLayout {
    public ImageView imageView;
    public Bitmap image;
    public GpuFilter filter;
    public float ratio;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setFilter(GpuFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /**
     * Renders again: the picture, as the stand-in has no filter pass.
     */
    public void requestRender() {
        imageView.setImageBitmap(image);
    }

    public Bitmap capture() throws InterruptedException {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
