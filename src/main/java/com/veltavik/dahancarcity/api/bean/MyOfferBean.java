/*
 * Declares an empty class that holds no fields or methods.
 */
package com.veltavik.dahancarcity.api.bean;

public class MyOfferBean {
}
