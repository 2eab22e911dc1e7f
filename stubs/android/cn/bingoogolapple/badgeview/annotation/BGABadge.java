// Stand-in for the BGABadgeView annotation: marks the view classes a badge processor would extend (no processor runs here).
package cn.bingoogolapple.badgeview.annotation;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface BGABadge {
    Class<? extends View>[] value();
}
