/*
 * Declares the application and context accessors that an implementing view must supply.
 */
package com.veltavik.dahancarcity.module.base;

import android.content.Context;

public interface BaseView {
    Context getApplication();
    Context getContext();
}
