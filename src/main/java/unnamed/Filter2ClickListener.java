/*
 * Each tap makes FilterClickListener build and apply a new HUE filter.
 */
package unnamed;

/**
 * Filter button 2: HUE.
 */
public class Filter2ClickListener extends FilterClickListener {
    public Filter2ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.HUE);
    }
}
