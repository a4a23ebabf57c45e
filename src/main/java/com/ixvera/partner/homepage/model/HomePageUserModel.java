/*
 * Holds one user's home-page profile as public serializable fields: avatar, nickname, membership
 * and interest details, and counts of follows, fans, activities, clubs and posts.
 */
package com.ixvera.partner.homepage.model;

import java.io.Serializable;

public class HomePageUserModel implements Serializable {
    public String avatar;
    public String nickname;
    public String vip_name;
    public String vip;
    public String vip_time;
    public String interest_id;
    public String interest_name;
    public int follow_num;//关注好友数量
    public int fans_num;//粉丝数量
    public int active_num;//活动数量
    public int club_num;//俱乐部数量
    public int is_fans;//0未关注  1已关注
    public String background;//背景图
    /**
     * Boxed, unlike the int flags, so it can be null; unboxing a null value throws.
     */
    public Integer organizer;//0不是组织者  1是组织者

    public String organizer_name;//组织者名称
    public String organizer_time;//成为组织者时间
    public int post_num;
}
