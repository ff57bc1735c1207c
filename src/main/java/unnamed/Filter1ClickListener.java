/*
 * Each tap makes FilterClickListener build and apply a new SEPIA filter.
 */
package unnamed;

/**
 * Filter button 1: SEPIA.
 */
public class Filter1ClickListener extends FilterClickListener {
    public Filter1ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.SEPIA);
    }
}
