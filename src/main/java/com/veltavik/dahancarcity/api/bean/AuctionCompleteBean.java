/*
 * Declares an empty bean with no fields, getters or setters.
 */
package com.veltavik.dahancarcity.api.bean;

public class AuctionCompleteBean {
}
