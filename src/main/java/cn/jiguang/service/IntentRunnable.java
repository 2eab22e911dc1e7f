/*
 * Captures a context, an intent and an action string at construction and, when run, hands all
 * three to a.handleReceivedIntent in a single call.
 */
package cn.jiguang.service;

import android.content.Context;
import android.content.Intent;

final class IntentRunnable implements Runnable {
    final Context context;
    final Intent intent;
    final String action;


    IntentRunnable(Context context, Intent intent, String action) {
        this.context = context;
        this.intent = intent;
        this.action = action;
    }

    @Override
    public final void run() {
        a.handleReceivedIntent(context, intent, action);
    }
}
