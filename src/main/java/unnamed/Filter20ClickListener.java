/*
 * Each tap makes FilterClickListener build and apply a new BULGE_DISTORTION filter to the preview.
 */
package unnamed;

/**
 * Filter button 20: BULGE_DISTORTION.
 */
public class Filter20ClickListener extends FilterClickListener {
    public Filter20ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.BULGE_DISTORTION);
    }
}
