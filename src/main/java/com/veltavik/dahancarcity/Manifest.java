/*
 * Exposes the app's custom permission name as a string constant for use in code.
 */
package com.veltavik.dahancarcity;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.veltavik.dahancarcity.permission.JPUSH_MESSAGE";
  }
}
