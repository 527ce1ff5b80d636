package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;

/**
 * 文字列表弹窗：宽度固定，高度随内容、最高 maxHeight
 */
public class ListPopup extends QMUIPopup {
    private final ListAdapter adapter;

    public ListPopup(Context context, int preferredDirection, ListAdapter adapter) {
        super(context, preferredDirection);
        this.adapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (adapter.getCount() > 0) {
            View item = adapter.getView(0, null, listView);
            item.measure(0, 0);
            int total = item.getMeasuredHeight() * adapter.getCount();
            if (total > maxHeight) {
                height = maxHeight;
            }
        }
        listView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        setContentView(listView);
    }
}
