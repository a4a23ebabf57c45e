/*
 * Serializable notice; AnnouncementDetailsActivity shows its title and create_time and passes
 * content to a web view.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;

public class NoticeModel implements Serializable {

    public String aid;
    public String title;
    public String content;
    public String thumb;
    public String create_time;
    public String create_time_text;
    public String readid;

}
