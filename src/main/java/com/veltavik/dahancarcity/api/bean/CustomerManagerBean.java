/*
 * An empty class with no fields or methods.
 */
package com.veltavik.dahancarcity.api.bean;

public class CustomerManagerBean {
}
