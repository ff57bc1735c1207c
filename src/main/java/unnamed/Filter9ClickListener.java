/*
 * Each tap makes FilterClickListener build and apply a new BRIGHTNESS filter.
 */
package unnamed;

/**
 * Filter button 9: BRIGHTNESS.
 */
public class Filter9ClickListener extends FilterClickListener {
    public Filter9ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.BRIGHTNESS);
    }
}
