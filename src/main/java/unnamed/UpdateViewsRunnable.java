package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmetec.technologies.backgrounderaser.activity.EraserActivity;

/** Sets a text resource on the TextView, an image resource on the ImageView, and hides (gone) or shows that ImageView. */
public class UpdateViewsRunnable implements Runnable {
    public final EraserActivity activity;
    public final ImageView imageView;
    public final int imageRes, textRes;
    public final boolean gone;
    public final TextView textView;

    public UpdateViewsRunnable(EraserActivity activity, ImageView imageView, int imageRes, boolean gone, TextView textView, int textRes) {
        this.activity = activity;
        this.imageView = imageView;
        this.imageRes = imageRes;
        this.gone = gone;
        this.textView = textView;
        this.textRes = textRes;
    }

    @Override
    public void run() {
        textView.setText(textRes);
        imageView.setImageResource(imageRes);
        imageView.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
