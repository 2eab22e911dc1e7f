// Stand-in for AptPreferences' AptPreferencesManager: holds the context and parser the generated *Preferences classes use.
package com.thejoyrun.aptpreferences;

import android.content.Context;

public class AptPreferencesManager {
    private static Context sContext;
    private static AptParser sAptParser;
    private static final String sUserInfo = "";

    public static void init(Context context, AptParser aptParser) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAptParser = aptParser;
    }

    public static Context getContext() {
        return sContext;
    }

    /** Prefix of the keys that are not global (one set of values per user). */
    public static String getUserInfo() {
        return sUserInfo;
    }
}
