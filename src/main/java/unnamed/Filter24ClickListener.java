/*
 * Each tap makes FilterClickListener build and apply a new COLOR_BALANCE filter to the preview.
 */
package unnamed;

/**
 * Filter button 24: COLOR_BALANCE.
 */
public class Filter24ClickListener extends FilterClickListener {
    public Filter24ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.COLOR_BALANCE);
    }
}
