/*
 * Declares one no-argument callback, toLogin, for a view to implement.
 */
package com.veltavik.dahancarcity.module.base;

public interface LoginView {
    void toLogin();
}
