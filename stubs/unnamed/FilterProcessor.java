// Stand-in for GPUImage's off-screen renderer (OpenGL, not rebuilt here): returns the picture unfiltered.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's off-screen renderer (OpenGL, not rebuilt here): it keeps the filter it
 * is given and hands back a copy of the picture, unfiltered.
 */
public class FilterProcessor {
    public GpuFilter filter;

    public FilterProcessor(Context context) {
    }

    public void setFilter(GpuFilter filter) {
        this.filter = filter;
    }

    public Bitmap getFilteredBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
