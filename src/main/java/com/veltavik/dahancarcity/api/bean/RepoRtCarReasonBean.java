/*
 * Pairs a description, set only in the constructor, with a checked flag that starts false. The
 * text cannot change after creation, while the selection can.
 */
package com.veltavik.dahancarcity.api.bean;

/**
 * One selectable report reason.
 */
public class RepoRtCarReasonBean {

    private String desc;
    private boolean checked;

    public RepoRtCarReasonBean(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
