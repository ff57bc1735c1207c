/*
 * Each tap makes FilterClickListener build and apply a new GAMMA filter.
 */
package unnamed;

/**
 * Filter button 5: GAMMA.
 */
public class Filter5ClickListener extends FilterClickListener {
    public Filter5ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.GAMMA);
    }
}
