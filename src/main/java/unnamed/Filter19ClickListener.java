/*
 * Each tap makes FilterClickListener build and apply a new TOON filter.
 */
package unnamed;

/**
 * Filter button 19: TOON.
 */
public class Filter19ClickListener extends FilterClickListener {
    public Filter19ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.TOON);
    }
}
