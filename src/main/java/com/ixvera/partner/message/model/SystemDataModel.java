/*
 * Serializable system message record holding ids of related members, activities, posts, orders and
 * clubs. type, is_del, is_read and status are ints. row_lock and comment_id are plain Object, so
 * they accept any value shape. CollectActivity pages these records.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class SystemDataModel implements Serializable {

    public String aid;
    public String member_id;
    public String partner_id;
    public String grass_id;
    public String active_id;
    public String activeexit_id;
    public int type;
    public String msg_type;
    public String title;
    public String content;
    public String thumb;
    public String sort;
    public String from;
    public String create_time;
    public String create_time_text;
    public String readid;

    public String uid;
    public Object row_lock;
    public String create_id;
    public String update_time;
    public int is_del;
    public int is_read;
    public String user_id;
    public String link;
    public int status;
    public String order_id;
    public String operationsystemmessagetype_id;
    public String post_id;
    public Object comment_id;
    public String club_id;
}
