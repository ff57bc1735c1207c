/*
 * Each tap makes FilterClickListener build and apply a new POSTERIZE filter.
 */
package unnamed;

/**
 * Filter button 6: POSTERIZE.
 */
public class Filter6ClickListener extends FilterClickListener {
    public Filter6ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.POSTERIZE);
    }
}
