/*
 * Each tap makes FilterClickListener build and apply a new RGB_DILATION filter to the preview.
 */
package unnamed;

/**
 * Filter button 18: RGB_DILATION.
 */
public class Filter18ClickListener extends FilterClickListener {
    public Filter18ClickListener(FilterFragment filterFragment) {
        super(filterFragment, FilterType.RGB_DILATION);
    }
}
