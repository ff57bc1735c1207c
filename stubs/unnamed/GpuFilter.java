// Stand-in for GPUImage's filter (an OpenGL shader, not rebuilt here): draws nothing, keeps its value.
package unnamed;

/**
 * Stand-in for GPUImage's filter (an OpenGL shader program, not rebuilt here: no renderer runs
 * on this host). It draws nothing; it keeps the one value that its adjuster sets, within
 * [min, max]. A filter with min == max has nothing to adjust.
 */
public class GpuFilter {
    public final float min, max;
    public float value;

    public GpuFilter() {
        this(0f, 0f);
    }

    public GpuFilter(float min, float max) {
        this.min = min;
        this.max = max;
        value = (min + max) / 2;
    }
}
