/*
 * Shows three NumberPickers for year, month and day, starting on today, with years ten either
 * side. Changing the year or month recomputes the day range, so it always matches that month's
 * length. The sure and cancel buttons only report to the listener; neither one dismisses the
 * dialog, so the listener must do that.
 */
package com.d.cmzz.cmzz.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.d.cmzz.cmzz.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日选择对话框，默认今天；确定时月、日补足两位（"03"）
 */
public class DateTimePickerDialog extends Dialog {
    private NumberPicker np_year;
    private NumberPicker np_month;
    private NumberPicker np_day;
    private OnSelectedListener listener;

    public DateTimePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        np_year = findViewById(R.id.np_year);
        np_month = findViewById(R.id.np_month);
        np_day = findViewById(R.id.np_day);

        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        np_year.setMinValue(year - 10);
        np_year.setMaxValue(year + 10);
        np_year.setValue(year);
        np_month.setMinValue(1);
        np_month.setMaxValue(12);
        // Calendar months start at 0, so 1 is added here and removed again in updateDays.
        np_month.setValue(today.get(Calendar.MONTH) + 1);
        np_day.setMinValue(1);
        // setValue clamps to the picker's range, so the maximum must be set to the month's length
        // before today's day is applied.
        updateDays();
        np_day.setValue(today.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        np_year.setOnValueChangedListener(changeListener);
        np_month.setOnValueChangedListener(changeListener);

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the buttons do nothing.
                if (listener != null) {
                    listener.ok(DateTimePickerDialog.this, String.valueOf(np_year.getValue()),
                            String.format(Locale.US, "%02d", np_month.getValue()),
                            String.format(Locale.US, "%02d", np_day.getValue()));
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel(DateTimePickerDialog.this);
                }
            }
        });
    }

    // 按所选年月设置当月天数
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so no time of day or leftover date affects the result, and day
        // 1 keeps set from rolling into the next month.
        calendar.clear();
        calendar.set(np_year.getValue(), np_month.getValue() - 1, 1);
        // A leap-year February gives 29 and other Februaries give 28. If the day was above the new
        // maximum, NumberPicker lowers it to that maximum.
        np_day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void ok(DateTimePickerDialog picker, String year, String month, String day);

        void cancel(DateTimePickerDialog picker);
    }
}
