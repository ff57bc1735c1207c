package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dalmetec.technologies.backgrounderaser.R;
import com.dalmetec.technologies.backgrounderaser.activity.EditActivity;

/**
 * Text entry shown in the edit screen's fragment container. Done with a text draws it in
 * AppConstants.typeface into a bitmap and adds that to the picture as a sticker; cancel, or done
 * with an empty text, adds nothing. Either way the fragment closes.
 */
public class TextFragment extends Fragment {
    public EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.text_fragment, container, false);
        editText = layout.findViewById(R.id.text_fragment_edit);
        layout.findViewById(R.id.text_fragment_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString();
                if (text.trim().length() > 0) {
                    EditActivity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), textToBitmap(text))));
                }
                close();
            }
        });
        layout.findViewById(R.id.text_fragment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        return layout;
    }

    /**
     * The text, one line per line of it, in AppConstants.typeface at 40 sp, on a clear bitmap
     * just large enough to hold it.
     */
    public Bitmap textToBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(AppConstants.typeface);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        String[] lines = text.split("\n");
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * lineHeight - metrics.ascent, paint);
        }
        return bitmap;
    }

    /**
     * Hides the keyboard, gives the container's touches back to the picture and removes this
     * fragment.
     */
    public void close() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        EditActivity.filterLayout.setClickable(false);
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}
