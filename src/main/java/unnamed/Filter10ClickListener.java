/*
 * Each tap makes FilterClickListener build and apply a new MONOCHROME filter.
 */
package unnamed;

/**
 * Filter button 10: MONOCHROME.
 */
public class Filter10ClickListener extends FilterClickListener {
    public Filter10ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.MONOCHROME);
    }
}
