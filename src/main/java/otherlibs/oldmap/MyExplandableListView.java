package otherlibs.oldmap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExplandableListView extends ExpandableListView {

    public MyExplandableListView(Context context) {
        super(context);
    }

    public MyExplandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
