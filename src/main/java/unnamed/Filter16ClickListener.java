/*
 * Each tap makes FilterClickListener build and apply a new BLEND_COLOR filter.
 */
package unnamed;

/**
 * Filter button 16: BLEND_COLOR.
 */
public class Filter16ClickListener extends FilterClickListener {
    public Filter16ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.BLEND_COLOR);
    }
}
