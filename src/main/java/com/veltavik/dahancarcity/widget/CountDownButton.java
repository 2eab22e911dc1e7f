/*
 * Button that, once startCountDown is called, becomes unclickable, shows the seconds left from 60
 * down to 1, then restores its label and clickability. A Timer thread ticks each second and sends
 * messages to a Handler bound to the thread that built the view: message 1 carries the count in
 * arg1, message 2 ends the run and resets second. destroy cancels the timer, drops pending
 * messages and nulls both fields.
 */
package com.veltavik.dahancarcity.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.allen.library.SuperButton;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownButton extends SuperButton {
    /**
     * Decremented on the timer thread and set back to 60 by the handler when a run ends.
     */
    int second = 60;
    private Timer timer;
    boolean isStarted = false;

    Handler hander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setText(msg.arg1 + "s");
            }
            if (msg.what == 2) {
                isStarted = false;
                // str is read in the XML constructor, or at the first start for a button built in
                // code.
                setText(str);
                setClickable(true);
                second = 60;
            }

        }

    };
    String str;

    public CountDownButton(Context context) {
        super(context);

    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        str = getText().toString();
    }

    public void startCountDown() {
        isStarted = true;
        if (str == null) {
            str = getText().toString();
        }
        // Unclickable while counting, so taps cannot start a second Timer on top of this one.
        setClickable(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                hander.obtainMessage(1, second, 0).sendToTarget();
                // The message carries the value of second at send time, so the text shows this
                // tick's value.
                second--;
                // Trace: messages show 60s, 59s, ..., 1s; after sending 1, second becomes 0, the
                // timer stops and message 2 restores the text, so one run lasts 60 ticks.
                if (second == 0) {
                    timer.cancel();
                    hander.sendEmptyMessage(2);

                }
            }
        }, 0, 1000);
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * 页面销毁的时候调用
     */
    public void destroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (hander != null) {
            // Removing queued messages stops a late tick from touching the view after teardown.
            hander.removeMessages(1);
            hander.removeMessages(2);
        }
        timer = null;
        hander = null;
    }
}
