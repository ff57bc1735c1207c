package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch-zoom and drag for the view it is set on: two fingers scale the view (setScaleX/Y, 0.5 to
 * 10 times) and move it with their midpoint; one finger drags it while isTranslateEnabled. The
 * callback, when set, is told of every zoom.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public boolean isTranslateEnabled = true;
    public ZoomCallback callback;
    private float startX, startY, startDistance, startScale, startTranslationX, startTranslationY;

    public ImageTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            anchor(view, event, -1);
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            anchor(view, event, event.getActionIndex());
        } else if (action == MotionEvent.ACTION_MOVE) {
            float[] p = points(event, -1);
            boolean pinch = event.getPointerCount() > 1;
            if (pinch && startDistance > 0) {
                float scale = Math.max(0.5f, Math.min(10f, startScale * distance(p) / startDistance));
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (callback != null) {
                    callback.onZoom(scale);
                }
            }
            if (pinch || isTranslateEnabled) {
                view.setTranslationX(startTranslationX + (p[0] + p[2]) / 2 - startX);
                view.setTranslationY(startTranslationY + (p[1] + p[3]) / 2 - startY);
            }
        }
        return true;
    }

    /** Screen positions of the first two pointers other than skip (the second repeats the first if alone). */
    private static float[] points(MotionEvent event, int skip) {
        float[] p = new float[4];
        int k = 0;
        for (int i = 0; i < event.getPointerCount() && k < 4; i++) {
            if (i != skip) {
                p[k++] = event.getRawX(i);
                p[k++] = event.getRawY(i);
            }
        }
        if (k == 2) {
            p[2] = p[0];
            p[3] = p[1];
        }
        return p;
    }

    private static float distance(float[] p) {
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    /** Starts a new gesture from the pointers now down, so a finger added or lifted does not jump the view. */
    private void anchor(View view, MotionEvent event, int skip) {
        float[] p = points(event, skip);
        startX = (p[0] + p[2]) / 2;
        startY = (p[1] + p[3]) / 2;
        startDistance = distance(p);
        startScale = view.getScaleX();
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
    }
}
