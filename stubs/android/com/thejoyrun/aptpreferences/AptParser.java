// Stand-in for AptPreferences' AptParser: turns objects kept in preferences into text and back.
package com.thejoyrun.aptpreferences;

public interface AptParser {
    Object deserialize(Class clazz, String text);

    String serialize(Object object);
}
