/*
 * Each tap makes FilterClickListener build and apply a new SATURATION filter.
 */
package unnamed;

/**
 * Filter button 3: SATURATION.
 */
public class Filter3ClickListener extends FilterClickListener {
    public Filter3ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.SATURATION);
    }
}
