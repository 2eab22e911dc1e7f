package com.veltavik.dahancarcity.local.model;

/**
 * The JSON extras of a tapped push notification. Both fields stay strings because the sender may
 * leave either out or put a non-numeric value in.
 */
public class JPushExtraBean {

    private String messageCategory;
    private String messageType;

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
