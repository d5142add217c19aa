// Stand-in for the XPopup extension library (com.lxj.xpopupext), which no registry serves here.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/**
 * A bottom popup with a date picker and Cancel / OK buttons. Its content is built in code (a
 * platform DatePicker), as this stand-in ships no layout resource.
 */
public class TimePickerPopup extends BottomPopupView {
    private final Calendar date = Calendar.getInstance();
    private int startYear;
    private int endYear;
    private TimePickerListener listener;
    private DatePicker picker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar calendar) {
        if (calendar != null) date.setTimeInMillis(calendar.getTimeInMillis());
        if (picker != null) picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    /** Limits the selectable years to startYear..endYear (inclusive). */
    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        if (picker != null) applyYearRange();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View inflateImplView(@NonNull ViewGroup container) {
        Context context = getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(android.R.string.cancel, v -> dismiss()));
        bar.addView(new Space(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button(android.R.string.ok, v -> {
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
            dismiss();
        }));

        picker = new DatePicker(context);
        applyYearRange();
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    date.set(year, month, day);
                    if (listener != null) listener.onTimeChanged(date.getTime());
                });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        root.addView(picker, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void applyYearRange() {
        if (startYear <= 0 || endYear < startYear) return;
        Calendar min = Calendar.getInstance();
        min.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar max = Calendar.getInstance();
        max.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        // Keep the chosen date inside the range, as the picker will.
        if (date.before(min)) date.setTimeInMillis(min.getTimeInMillis());
        if (date.after(max)) date.setTimeInMillis(max.getTimeInMillis());
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());
    }

    private TextView button(int textRes, View.OnClickListener onClick) {
        TextView button = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(textRes);
        button.setOnClickListener(onClick);
        return button;
    }
}
