/*
 * Each tap makes FilterClickListener build and apply a new LOOKUP_AMATORKA filter to the preview.
 */
package unnamed;

/**
 * Filter button 14: LOOKUP_AMATORKA.
 */
public class Filter14ClickListener extends FilterClickListener {
    public Filter14ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.LOOKUP_AMATORKA);
    }
}
