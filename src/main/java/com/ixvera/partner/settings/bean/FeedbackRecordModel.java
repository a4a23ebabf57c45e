/*
 * Wraps a list of FeedbackRecordBean; getData returns the stored list itself, or null if it was
 * never set.
 */
package com.ixvera.partner.settings.bean;

import java.util.List;

public class FeedbackRecordModel {

    private List<FeedbackRecordBean> data;

    public List<FeedbackRecordBean> getData() {
        return data;
    }

    public void setData(List<FeedbackRecordBean> data) {
        this.data = data;
    }

}
