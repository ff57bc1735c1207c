/*
 * Holds one album row's position; on click it starts the viewer through the adapter's context,
 * passing that row's path under MyAlbumViewImageActivity.EXTRA_IMAGE_PATH.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MyAlbumActivity;
import com.dalmetec.technologies.backgrounderaser.activity.MyAlbumViewImageActivity;

/**
 * Tap on an album thumbnail: opens that picture (MyAlbumActivity.imagePaths at pos) in
 * MyAlbumViewImageActivity.
 */
public class AlbumItemClickListener implements View.OnClickListener {
    public MyAlbumActivity.AlbumAdapter adapter;
    /**
     * Fixed when the listener is built, but the path is read from the static
     * MyAlbumActivity.imagePaths only at click time, so the list must still hold an entry at pos.
     */
    public int pos;

    public AlbumItemClickListener(MyAlbumActivity.AlbumAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MyAlbumViewImageActivity.class);
        intent.putExtra(MyAlbumViewImageActivity.EXTRA_IMAGE_PATH, MyAlbumActivity.imagePaths.get(pos));
        adapter.context.startActivity(intent);
    }
}
