/*
 * Serializable user profile covering account and token fields, verification status, money figures,
 * personal details, VIP and activity-card data, and social counts. Most values are Strings,
 * balances and flags included, so numeric use needs parsing and unset ones are null. The int
 * fields (certified, the counts, is_reg, loginType, is_pay_password, vip and the activity
 * allowances) default to 0 instead, which cannot be told apart from a real zero.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

	public String message;
	public String user_token;
	/**
	 * Teen-mode state is a String rather than a number, so comparisons must match its text form.
	 */
	public String  is_teen_mode;
	public String  teen_mode_pwd;
	/**
	 * 用户等级
	 */
	public String userlevel_id;
	/**
	 * 等级名称
	 */
	public String userlevel_name;

	public String id;
	public String  create_time;
	public String nickname;
	/**
	 * 用户头像
	 */
	public String avatar;
	/**
	 * 用户背景图片
	 */
	public String background;
	/**
	 * 是否关闭
	 */
	public String is_close;

	/**
	 * 是否俱乐部组织者
	 */
	public String organizer;

	/**
	 * organizer_time is a plain String, not a parsed date.
	 */
	public String organizer_time;

	/**
	 * 真实姓名
	 */
	public String real_name;

	/**
	 * 手机号
	 */
	public String mobile;

	/**
	 * 分数
	 */
	public String score;

	/**
	 * 用户余额
	 */
	public String user_money;

	/**
	 * 冻结金额
	 */
	public String freeze_money;
	/**
	 * 累计消费
	 */
	public String total_consumption_money;
	/**
	 * 累计收益
	 */
	public String total_money;

	/**
	 * 身份认证
	 */
	public int certified;

	/**
	 * 实名认证
	 */
	public String is_auth;

	public String activity_card;

	/**
	 * 行业
	 */
	public String career_name;

	/**
	 * 兴趣爱好
	 */
	public String interest_name;

	public String autograph;

	public String hometown;

	public String tags;
	/**
	 * 性别
	 */
	public String gender;
	/**
	 * 出生年份
	 */
	public String birthday;
	/**
	 * 详细地址
	 */
	public String address;

	public String address_code;

	public String account;

	public String age;

	public String hobby;

	public String phone;

	public String school;

	public String wx_nickname;


	/**
	 * 粉丝数
	 */
	public int fans_num;
	/**
	 * 关注数
	 */
	public int follow_num;

	/**
	 * 动态数
	 */
	public int post_num;
	/**
	 * 动态草稿数
	 */
	public int post_draft_num;


	/**
	 * 俱乐部数
	 */
	public int club_num;

	/**
	 * 活动数
	 */
	public int active_num;

	/**
	 * 用户优惠券
	 */
	public String coupon;

	/**
	 * 	用户绑定信息
	 */
	public String _mobile;

	/**
	 * 	用户是否存在
	 */
	public int is_reg;

	/**
	 * 			用户登录方式
	 */
	public int loginType;

	/**
	 * 		是否设置交易密码
	 */
	public int is_pay_password;

	/**
	 * 		用户vip状态
	 */
	public int vip;

	/**
	 * 	vip到期时间
	 */
	public String vip_time;

	/**
	 * 免费发布活动数
	 */
	public int free_release_activity_num;

	/**
	 * 免费参与活动次数
	 */
	public int free_activity_num;

	/**
	 * 活动卡剩余次数
	 */
	public int activity_card_surplus_num;

	/**
	 * Typed as Object, so whatever it holds must be type-checked before casting.
	 */
	public Object client_id;

	public String lastid;

	/**
	 * 邀请码
	 */
	public String invite_code;


}
