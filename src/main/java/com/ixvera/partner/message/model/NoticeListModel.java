/*
 * Plain, non-Serializable row for a notice list, built in one step by its constructor.
 */
package com.ixvera.partner.message.model;

public class NoticeListModel {

    public int img;
    public String title;
    public int num;
    public String content;
    public String time;
    public String msg_type;

    /**
     * The arguments run img, num, title, so num comes before title, unlike the field order.
     */
    public NoticeListModel(int img, int num, String title, String content, String time, String msg_type) {
        this.img = img;
        this.title = title;
        this.num = num;
        this.content = content;
        this.time = time;
        this.msg_type = msg_type;
    }
}
