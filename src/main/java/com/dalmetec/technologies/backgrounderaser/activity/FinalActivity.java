package com.dalmetec.technologies.backgrounderaser.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalmetec.technologies.backgrounderaser.R;

import unnamed.AppConstants;

/**
 * The screen after a save: shows the picture at AppConstants.selectedPath. Home (or back) goes
 * to the home screen, which then asks for a rating (AppConstants.showRateDialog).
 */
public class FinalActivity extends FragmentActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        imageView = findViewById(R.id.final_image);
        imageView.setImageBitmap(BitmapFactory.decodeFile(AppConstants.selectedPath));
    }

    public void FinalHome(View view) {
        AppConstants.showRateDialog = true;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        FinalHome(null);
    }
}
