// Stand-in for AptPreferences' @AptPreferences: marks a bean whose *Preferences subclass keeps it in SharedPreferences.
package com.thejoyrun.aptpreferences;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AptPreferences {
}
