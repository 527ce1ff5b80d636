package otherlibs.oldmap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {
    private OnSegmentControlClickListener listener;
    private int selectedIndex = 0;
    private final int color;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.textColor});
        CharSequence text = a.getText(0);
        color = a.getColor(1, Color.DKGRAY);
        a.recycle();
        String[] segments = text == null ? new String[0] : text.toString().split("\\|");
        for (int i = 0; i < segments.length; i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(segments[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> select(index));
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateSegments();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selectedIndex = index;
        updateSegments();
        if (listener != null) {
            listener.onSegmentControlClick(index);
        }
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.WHITE : color);
            tv.setBackgroundColor(selected ? color : Color.TRANSPARENT);
        }
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
