/*
 * Each tap makes FilterClickListener build and apply a new GAUSSIAN_BLUR filter to the preview.
 */
package unnamed;

/**
 * Filter button 15: GAUSSIAN_BLUR.
 */
public class Filter15ClickListener extends FilterClickListener {
    public Filter15ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.GAUSSIAN_BLUR);
    }
}
