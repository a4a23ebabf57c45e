/*
 * Holds one group IM id string; unlike the neighbouring beans, it is not Serializable.
 */
package com.ixvera.partner.base.bean;

public class GroupListModel {

    public String group_im_id;
}
