package unnamed;

/**
 * Maps the intensity bar's 0..100 onto one filter's value. adjuster is that filter when it has a
 * range to adjust, and null when it has nothing to adjust.
 */
public class FilterOperation {
    public GpuFilter adjuster;

    public FilterOperation(GpuFilter filter) {
        adjuster = filter != null && filter.max > filter.min ? filter : null;
    }

    public void adjust(int percent) {
        if (adjuster != null) {
            adjuster.value = adjuster.min + (adjuster.max - adjuster.min) * percent / 100f;
        }
    }
}
