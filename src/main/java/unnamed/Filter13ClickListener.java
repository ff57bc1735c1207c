/*
 * Each tap makes FilterClickListener build and apply a new TONE_CURVE filter.
 */
package unnamed;

/**
 * Filter button 13: TONE_CURVE.
 */
public class Filter13ClickListener extends FilterClickListener {
    public Filter13ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.TONE_CURVE);
    }
}
