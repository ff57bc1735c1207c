package unnamed;

import android.view.View;

/**
 * Done: captures the filtered picture and adds it to the editor (FilterFragment.FilterTask).
 */
public class DoneClickListener implements View.OnClickListener {
    public FilterFragment filterFragment;

    public DoneClickListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onClick(View view) {
        filterFragment.new FilterTask().execute(new String[0]);
    }
}
