/*
 * Each tap makes FilterClickListener build and apply a new HIGHLIGHT_SHADOW filter to the preview.
 */
package unnamed;

/**
 * Filter button 8: HIGHLIGHT_SHADOW.
 */
public class Filter8ClickListener extends FilterClickListener {
    public Filter8ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.HIGHLIGHT_SHADOW);
    }
}
