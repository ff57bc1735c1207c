/*
 * Each tap makes FilterClickListener build and apply a new SWIRL filter.
 */
package unnamed;

/**
 * Filter button 22: SWIRL.
 */
public class Filter22ClickListener extends FilterClickListener {
    public Filter22ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.SWIRL);
    }
}
