/*
 * Each tap makes FilterClickListener build and apply a new EXPOSURE filter.
 */
package unnamed;

/**
 * Filter button 21: EXPOSURE.
 */
public class Filter21ClickListener extends FilterClickListener {
    public Filter21ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.EXPOSURE);
    }
}
