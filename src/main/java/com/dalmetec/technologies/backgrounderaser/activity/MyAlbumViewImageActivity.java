package com.dalmetec.technologies.backgrounderaser.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalmetec.technologies.backgrounderaser.R;

import java.io.File;

/**
 * Shows one picture of the album full size. Delete removes its file and returns to the album,
 * which rescans; back just returns.
 */
public class MyAlbumViewImageActivity extends FragmentActivity {
    /**
     * Set true when a picture was deleted; MyAlbumActivity.onStart then rescans and clears it.
     */
    public static boolean pictureDeleted;
    /** Intent extra holding the absolute path of the picture to show. */
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myalbum_view_image);
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        ImageView imageView = findViewById(R.id.view_image_picture);
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    /** Delete button (android:onClick): removes the file and returns to the album. */
    public void ViewImageDelete7(View view) {
        new File(imagePath).delete();
        pictureDeleted = true;
        finish();
    }

    /** Back button (android:onClick): returns to the album. */
    public void ViewImageBack7(View view) {
        finish();
    }
}
