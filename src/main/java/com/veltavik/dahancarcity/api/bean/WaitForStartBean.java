/*
 * Declares an empty class with no fields or methods, usable only as a type.
 */
package com.veltavik.dahancarcity.api.bean;

public class WaitForStartBean {
}
