// Stand-in for the push SDK's internal dispatcher cn.jiguang.service.a: hands a received push to the app's receiver.
package cn.jiguang.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * receive is where a push arrives from the push service: it queues an IntentRunnable on the main thread, which
 * calls handleReceivedIntent. That re-sends the intent as the SDK's broadcast (action cn.jpush.android.intent.*,
 * category and package = the app), so MyReceiver gets it. Tests deliver a push by calling receive with the
 * action and an intent holding the extras (cn.jpush.android.EXTRA, cn.jpush.android.NOTIFICATION_ID, ...).
 */
public final class a {
    private a() {
    }

    public static void receive(Context context, Intent intent, String action) {
        new Handler(Looper.getMainLooper()).post(new IntentRunnable(context, intent, action));
    }

    public static void handleReceivedIntent(Context context, Intent intent, String action) {
        if (context == null) {
            return;
        }
        Intent broadcast = intent == null ? new Intent() : new Intent(intent);
        if (action != null) {
            broadcast.setAction(action);
        }
        if (broadcast.getAction() == null) {
            return;
        }
        broadcast.setComponent(null);
        broadcast.setPackage(context.getPackageName());
        broadcast.addCategory(context.getPackageName());
        context.sendBroadcast(broadcast);
    }
}
