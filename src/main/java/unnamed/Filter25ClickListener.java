/*
 * Each tap makes FilterClickListener build and apply a new LEVELS_FILTER_MIN filter to the
 * preview.
 */
package unnamed;

/**
 * Filter button 25: LEVELS_FILTER_MIN.
 */
public class Filter25ClickListener extends FilterClickListener {
    public Filter25ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.LEVELS_FILTER_MIN);
    }
}
