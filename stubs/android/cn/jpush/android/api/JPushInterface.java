// Stand-in for the push SDK's JPushInterface: offline; keeps init state, notification style, alias and tags.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The getters let tests read what the app set. Pushes reach the app through cn.jiguang.service.a.
 */
public class JPushInterface {
    private static boolean sDebugMode;
    private static Context sContext;
    private static BasicPushNotificationBuilder sBuilder;
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static synchronized void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        sBuilder = builder;
    }

    /**
     * A null alias or null tags leave the stored value as it is; an empty alias clears it. Null and
     * empty tags are dropped. The callback gets code 0 on the main thread.
     */
    public static void setAliasAndTags(Context context, final String alias, Set<String> tags, final TagAliasCallback callback) {
        final Set<String> valid = new LinkedHashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && !tag.trim().isEmpty()) {
                    valid.add(tag);
                }
            }
        }
        synchronized (JPushInterface.class) {
            if (alias != null) {
                sAlias = alias.isEmpty() ? null : alias;
            }
            if (tags != null) {
                sTags = Collections.unmodifiableSet(valid);
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, valid);
                }
            });
        }
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static synchronized boolean isDebugMode() {
        return sDebugMode;
    }

    public static synchronized boolean isInited() {
        return sContext != null;
    }

    public static synchronized BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return sBuilder;
    }

    public static synchronized String getAlias() {
        return sAlias;
    }

    public static synchronized Set<String> getTags() {
        return sTags;
    }
}
