/*
 * Each tap makes FilterClickListener build and apply a new GRAYSCALE filter.
 */
package unnamed;

/**
 * Filter button 4: GRAYSCALE.
 */
public class Filter4ClickListener extends FilterClickListener {
    public Filter4ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.GRAYSCALE);
    }
}
