/*
 * Pairs a display title with a selection flag that starts false.
 */
package com.ixvera.partner.common.model;

public class DistanceModel {

    public String title;
    public boolean isSelect;


    public DistanceModel(String title) {
        this.title = title;
    }


}
