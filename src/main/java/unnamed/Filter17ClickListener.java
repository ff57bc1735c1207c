/*
 * Each tap makes FilterClickListener build and apply a new BOX_BLUR filter.
 */
package unnamed;

/**
 * Filter button 17: BOX_BLUR.
 */
public class Filter17ClickListener extends FilterClickListener {
    public Filter17ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.BOX_BLUR);
    }
}
