/*
 * Pairs an int type with a url string, both set by the constructor.
 */
package com.ixvera.partner.settings.bean;

public class ReportPhotoModel {

    public int type;
    public String url;

    public ReportPhotoModel(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
