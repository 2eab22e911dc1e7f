// Stand-in for the push SDK's BasicPushNotificationBuilder: the style (status bar icon) of push notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
