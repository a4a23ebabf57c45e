/*
 * Serializable comment on a post, with the commenter's details, the post name and both image
 * lists. It has a nested ReplyInfo that carries a second, similar set of post and comment fields.
 */
package com.ixvera.partner.message.model;

import java.io.Serializable;
import java.util.List;

public class PostCommentModel implements Serializable {
    public String type;
    public String type_name;
    public String user_id;
    public String avatar;
    public String pid;
    public String post_id;
    public String post_name;
    public String content;
    public String create_time;
    public String user_nickname;
    public List<String> images;
    public List<String> post_images;
    public ReplyInfo reply_info;

    /**
     * The class is static, so it can be built without a PostCommentModel instance. It implements
     * Serializable itself because serializing the outer object also writes reply_info.
     */
    public static class ReplyInfo implements Serializable{

        public String type;
        public String user_id;
        public String pid;
        public String post_id;
        public String post_name;
        public String content;
        public String create_time;
        public String avatar;
        public String user_nickname;
        public List<String> images;
    }
}
