/*
 * Each tap makes FilterClickListener build and apply a new FALSE_COLOR filter.
 */
package unnamed;

/**
 * Filter button 23: FALSE_COLOR.
 */
public class Filter23ClickListener extends FilterClickListener {
    public Filter23ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.FALSE_COLOR);
    }
}
