// Stand-in for AptPreferences' @AptField: per-field options of a preferences bean (commit = write synchronously).
package com.thejoyrun.aptpreferences;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AptField {
    boolean commit() default false;
}
