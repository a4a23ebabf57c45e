package com.ixvera.partner.mine.model;

/**
 * Tab entry with a label and a count; its selection flag starts false.
 */
public class MineTabModel {
    public  String tab;
    public  boolean isSelect;
    public  int num;

    public MineTabModel(String tab,int num ) {
        this.tab = tab;
        this.num = num;
    }

}
