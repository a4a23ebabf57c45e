/*
 * Serializable data holder for profile and membership details; organizer is a boxed Integer and
 * may be null, while the primitive int counters default to 0.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

public class ChatInfoModel implements Serializable {
	public String avatar;
	public int is_fans;
	public String nickname;
	public int fans_num;
	public int follow_num;
	public int club_num;
	public int post_num;
	public int active_num;

	public String interest_id;
	public String interest_name;
	public Integer organizer;
	public String organizer_name;
	public String organizer_time;
	public String vip_time;
	public int vip;
	public String vip_name;
}
