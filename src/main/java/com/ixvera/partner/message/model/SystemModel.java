/*
 * Serializable summary with a list of message groups, an untyped chat list and one article group.
 * Each group carries a name, a count num and a list of NewMsgModel previews. Message groups are
 * keyed by msg_type and the article group by category_id.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;
import java.util.List;

public class SystemModel implements Serializable {


    public List<MessageModel> message;
    /**
     * List<?> accepts elements of any type, so readers can only treat them as Object.
     */
    public List<?> chat;
    public ArticleModel article;

    public static class MessageModel implements Serializable {

        public String msg_type;
        public String name;
        public int num;
        public List<NewMsgModel> new_msg;
    }

    public static class ArticleModel implements Serializable {

        public String category_id;
        public String name;
        public int num;
        public List<NewMsgModel> new_msg;
    }

    public static class NewMsgModel implements Serializable {

        public String aid;
        public String title;
        public String content;
        public String thumb;
        public String create_time;
        public String create_time_text;
        public int num;
    }

}
