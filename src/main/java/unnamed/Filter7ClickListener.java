/*
 * Each tap makes FilterClickListener build and apply a new EMBOSS filter.
 */
package unnamed;

/**
 * Filter button 7: EMBOSS.
 */
public class Filter7ClickListener extends FilterClickListener {
    public Filter7ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.EMBOSS);
    }
}
