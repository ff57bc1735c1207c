/*
 * Fills a grid with one image cell per entry of AppConstants.sampleImageIds. A tap turns the
 * drawable at that same index into a DrawableSticker on EditActivity's static sticker view. Both
 * the tap and cancel go through close(), which makes filterLayout non-clickable again and removes
 * the fragment. The adapter and the click handler must index the same array in the same order, or
 * a tap would add a symbol other than the one shown.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Symbol picker shown in the edit screen's fragment container: a grid of
 * AppConstants.sampleImageIds. A tap adds that symbol to the picture as a sticker and closes the
 * picker; cancel closes it without adding one.
 */
public class StickerFragment extends Fragment {
    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to the container itself.
        View layout = inflater.inflate(R.layout.sticker_fragment, container, false);
        gridView = layout.findViewById(R.id.sticker_fragment_grid);
        gridView.setAdapter(new SymbolAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the array index, as in getView, and
                // getActivity() supplies the Context needed to load the drawable.
                EditActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getActivity(), AppConstants.sampleImageIds[position])));
                // Closing right after adding means one tap adds exactly one sticker. Opening the
                // picker again is needed to add another.
                close();
            }
        });
        layout.findViewById(R.id.sticker_fragment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        return layout;
    }

    /**
     * Gives the container's touches back to the picture and removes this fragment.
     */
    public void close() {
        // Done before the transaction. commit() only schedules the removal, so the fragment's view
        // may still be on screen for a moment afterwards.
        EditActivity.filterLayout.setClickable(false);
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * One square cell per symbol, 64 dp high.
     */
    public class SymbolAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return AppConstants.sampleImageIds.length;
        }

        @Override
        public Object getItem(int position) {
            return AppConstants.sampleImageIds[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since the symbols carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            // A recycled cell from this grid is reused and only its image is replaced. A new cell
            // gets full column width, a fixed 64 dp height, and FIT_CENTER, so the symbol keeps
            // its aspect ratio within the cell.
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.dpToPx(parent.getContext(), 64)));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imageView.setImageResource(AppConstants.sampleImageIds[position]);
            return imageView;
        }
    }
}
