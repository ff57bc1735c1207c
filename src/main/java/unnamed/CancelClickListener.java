/*
 * Removes the filter fragment through its host activity's fragment manager, after making the
 * shared EditActivity.filterLayout stop taking clicks.
 */
package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Cancel: closes the filter screen and adds nothing.
 */
public class CancelClickListener implements View.OnClickListener {
    public FilterFragment filterFragment;

    public CancelClickListener(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override
    public void onClick(View view) {
        EditActivity.filterLayout.setClickable(false);
        // getActivity() must be non-null here, so the fragment has to still be attached.
        filterFragment.getActivity().getSupportFragmentManager().beginTransaction().remove(filterFragment).commit();
    }
}
