package unnamed;

import android.view.View;

/**
 * A filter button: applies a new filter of its type to the fragment's preview. Filter1..25
 * ClickListener fix the type of each button.
 */
public class FilterClickListener implements View.OnClickListener {
    public FilterFragment filterFragment;
    public FilterType filterType;

    public FilterClickListener(FilterFragment filterFragment, FilterType filterType) {
        this.filterFragment = filterFragment;
        this.filterType = filterType;
    }

    @Override
    public void onClick(View view) {
        FilterFragment.applyFilter(filterFragment, ImageUtils.createFilter(filterFragment.getActivity(), filterType));
    }
}
