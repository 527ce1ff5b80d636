// Stand-in for Android-PickerView's TimePickerView (library not served): a bottom dialog of year to second wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start, end, date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : range(1900);
        end = options.endDate != null ? options.endDate : range(2100);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(button("取消", options.cancelColor, Gravity.START), new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(button("确定", options.submitColor, Gravity.END), new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(options.context);
            if (i < 2) wheels[i].setOnItemSelectedListener(index -> refreshDays());
            if (options.type[i]) row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1f));
        }
        root.addView(row);
        // Always a bottom Dialog here; by default the library attaches the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar range(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 0, 1);
        return calendar;
    }

    private TextView button(String text, int color, int gravity) {
        TextView view = new TextView(options.context);
        int padding = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (gravity == Gravity.END) submit();
        });
        return view;
    }

    private List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i + unit);
        return list;
    }

    private void refreshDays() {
        Calendar month = Calendar.getInstance();
        month.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), UNITS[2]));
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        wheels[0].setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR), UNITS[0]));
        wheels[1].setItems(numbers(1, 12, UNITS[1]));
        int[] maxima = {0, 0, 31, 23, 59, 59};
        for (int i = 3; i < wheels.length; i++) wheels[i].setItems(numbers(0, maxima[i], UNITS[i]));
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        refreshDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < wheels.length; i++) wheels[i].setCurrentItem(date.get(FIELDS[i]));
    }

    private void submit() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < wheels.length; i++) {
            if (!options.type[i]) continue;
            int value = wheels[i].getCurrentItem();
            picked.set(FIELDS[i], i == 0 ? start.get(Calendar.YEAR) + value : i == 2 ? value + 1 : value);
        }
        if (!options.type[2]) picked.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (picked.before(start)) picked = (Calendar) start.clone();
        if (picked.after(end)) picked = (Calendar) end.clone();
        date.setTimeInMillis(picked.getTimeInMillis());
        // The view argument is always null here, whereas the library passes the clicked submit
        // button.
        if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), null);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
    }

    public void show() {
        dialog.show();
    }
}
