// Stand-in for Android-PickerView TimePickerView: a bottom overlay holding the app's custom layout, with year..second wheels in its "timepicker" LinearLayout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The wheels are platform NumberPickers, in the order year, month, day, hour, minute, second, each
 * a LinearLayout child of the layout's "timepicker" view (existing children there are replaced);
 * wheels whose type flag is false are GONE but keep the value given by setDate. Lunar display is
 * not implemented: setLunarCalendar only keeps the flag, and returnData always gives the solar date.
 */
public class TimePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final FrameLayout overlay;
    private boolean lunarCalendar;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, int layoutRes, CustomListener customListener, boolean[] type) {
        this.context = context;
        this.timeSelectListener = listener;
        this.startDate = startDate != null ? (Calendar) startDate.clone() : defaultCalendar(1900, 0, 1);
        this.endDate = endDate != null ? (Calendar) endDate.clone() : defaultCalendar(2100, 11, 31);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        overlay.setFocusableInTouchMode(true);
        overlay.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        FrameLayout contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        overlay.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View content = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
        contentContainer.addView(content);

        LinearLayout timePicker = null;
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        if (id != 0) {
            timePicker = (LinearLayout) content.findViewById(id);
        }
        if (timePicker == null) {
            timePicker = new LinearLayout(context);
            ((ViewGroup) content).addView(timePicker);
        }
        initWheels(timePicker, type);

        Calendar selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (selected.before(this.startDate)) {
            selected = (Calendar) this.startDate.clone();
        } else if (selected.after(this.endDate)) {
            selected = (Calendar) this.endDate.clone();
        }
        setWheels(selected);

        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    private static Calendar defaultCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    private void initWheels(LinearLayout timePicker, boolean[] type) {
        timePicker.removeAllViews();
        timePicker.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            boolean visible = type == null || (i < type.length && type[i]);
            wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
            timePicker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener rangeUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        wheels[0].setOnValueChangedListener(rangeUpdater);
        wheels[1].setOnValueChangedListener(rangeUpdater);
        setRange(wheels[3], 0, 23, 3);
        setRange(wheels[4], 0, 59, 4);
        setRange(wheels[5], 0, 59, 5);
    }

    private void setWheels(Calendar calendar) {
        setRange(wheels[0], startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), 0);
        wheels[0].setValue(calendar.get(Calendar.YEAR));
        updateRanges();
        wheels[1].setValue(calendar.get(Calendar.MONTH) + 1);
        updateRanges();
        wheels[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(calendar.get(Calendar.MINUTE));
        wheels[5].setValue(calendar.get(Calendar.SECOND));
    }

    /** Limits the month and day wheels to the range dates and to the length of the month. */
    private void updateRanges() {
        int year = wheels[0].getValue();
        boolean startYear = year == startDate.get(Calendar.YEAR);
        boolean endYear = year == endDate.get(Calendar.YEAR);
        int minMonth = startYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = endYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(wheels[1], minMonth, maxMonth, 1);

        int month = wheels[1].getValue();
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.clear();
        monthCalendar.set(year, month - 1, 1);
        int minDay = startYear && month == startDate.get(Calendar.MONTH) + 1 ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endYear && month == endDate.get(Calendar.MONTH) + 1
                ? endDate.get(Calendar.DAY_OF_MONTH) : monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(wheels[2], minDay, maxDay, 2);
    }

    private void setRange(NumberPicker wheel, int min, int max, int labelIndex) {
        if (wheel.getDisplayedValues() != null && wheel.getMinValue() == min && wheel.getMaxValue() == max) {
            return;
        }
        int value = wheel.getValue();
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            values[v - min] = v + LABELS[labelIndex];
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    public void show() {
        if (isShowing() || !(context instanceof Activity)) {
            return;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.requestFocus();
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Builds the date from the wheels and hands it to the OnTimeSelectListener. */
    public void returnData() {
        if (timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        Date date = calendar.getTime();
        timeSelectListener.onTimeSelect(date, null);
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunarCalendar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }
}
