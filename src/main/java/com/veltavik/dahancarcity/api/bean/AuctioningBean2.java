/*
 * Declares an empty class with no fields or methods.
 */
package com.veltavik.dahancarcity.api.bean;

public class AuctioningBean2 {
}
