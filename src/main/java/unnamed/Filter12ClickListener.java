/*
 * Each tap makes FilterClickListener build and apply a new SHARPEN filter.
 */
package unnamed;

/**
 * Filter button 12: SHARPEN.
 */
public class Filter12ClickListener extends FilterClickListener {
    public Filter12ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.SHARPEN);
    }
}
