/*
 * Pairs a title with a selection flag that starts false, the same shape as DistanceModel.
 */
package com.ixvera.partner.common.model;

public class ReportPopuModel {
    public String title;
    public boolean isSelect;

    public ReportPopuModel(String title) {
        this.title = title;
    }
}
