/*
 * Holds a full event record as public fields: organizer, place, timing, join and payment state. It
 * also carries nested data for joined users, a review, recommended activities and an order. Being
 * Serializable, it writes these nested objects along with itself. EventCommentModel,
 * ActivitiesModel and CreateOrderModel all implement Serializable.
 */
package com.ixvera.partner.common.model;

import com.ixvera.partner.base.bean.JoinUserModel;

import java.io.Serializable;
import java.util.List;

public class EventModel implements Serializable {
    public String active_id;
    public String name;
    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String interest_id;
    public String interest_name;
    public String address_address;
    public String user_organizer_time;
    public String create_time;
    public String profile;
    public String address_lat;
    public String address_lng;
    public String address_province;
    public String address_city;
    public String address_district;
    public String address;
    public String end_time;
    public String begin_time_week;
    public String begin_day;
    public int active_status;
    public String active_time;
    public String distance;
    public String begin_time;
    public String join_num;
    public String can_join_num;
    public String club_id_name;
    public String club_id;
    public String group_im_id;
    public String club_name;
    public int ismy;

    public int is_exit;
    public String join_id;
    public int is_comment;
    public String user_organizer_name;
    public int status;
    public int user_organizer;
    public int is_freeze;
    public int pay_status;
    public int exit_status;
    /**
     * A reference field that is null unless assigned, so readers should check it before reading
     * order_sn.
     */
    public CreateOrderModel create_order;

    public int is_like;
    public int is_collect;
    public List<JoinUserModel> join_list;
    public List<String> images;
    public EventCommentModel review;
    public String join_money;
    /**
     * Uses the top-level ActivitiesModel, not the nested one in PostDetailsModel.
     */
    public List<ActivitiesModel> recommend;
    public int is_can_sign;
    public int is_join;

    /**
     * Has the same two fields as CteatOrderModel but is a separate type, so neither can be
     * assigned to the other. Being static, it holds no reference to an enclosing EventModel.
     */
    public static class CreateOrderModel implements Serializable {
        public String order_sn;
        public String payable_money;
    }

}
