/*
 * Each tap makes FilterClickListener build and apply a new WHITE_BALANCE filter to the preview.
 */
package unnamed;

/**
 * Filter button 11: WHITE_BALANCE.
 */
public class Filter11ClickListener extends FilterClickListener {
    public Filter11ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.WHITE_BALANCE);
    }
}
