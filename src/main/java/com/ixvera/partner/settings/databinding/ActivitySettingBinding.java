/*
 * Binds the settings screen layout and checks that each of its twenty required views is present
 * under a LinearLayout root. Callers use inflate, which builds the tree from activity_setting and
 * passes it to bind. bind looks up each id in a fixed order, then either constructs the binding
 * from all the views it found or throws an exception naming the first missing id. Callers then
 * read the views through the public final fields.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

/**
 *   设置
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once from bind's lookups, which reject null, so none of
   * them is null after construction.
   */
  @NonNull
  public final TextView btOutLogin;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llTeenage;

  @NonNull
  public final LinearLayout llUpdates;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountClear;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvNotifySetting;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvTeenage;

  @NonNull
  public final TextView tvToUpdate;

  /**
   * Private, so bind is the only way in; the argument order must match the order in which bind
   * passes the views it found, because many share the TextView type and a swap would still
   * compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btOutLogin,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llTeenage,
      @NonNull LinearLayout llUpdates, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountClear, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvBlack, @NonNull TextView tvClearCache, @NonNull TextView tvFeedBack,
      @NonNull TextView tvInvite, @NonNull TextView tvKefu, @NonNull TextView tvNotifySetting,
      @NonNull TextView tvPermissionManage, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPrivacySettings, @NonNull TextView tvPushSetting,
      @NonNull TextView tvRegistration, @NonNull TextView tvTeenage, @NonNull TextView tvToUpdate) {
    this.rootView = rootView;
    this.btOutLogin = btOutLogin;
    this.llClearCache = llClearCache;
    this.llTeenage = llTeenage;
    this.llUpdates = llUpdates;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountClear = tvAccountClear;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlack = tvBlack;
    this.tvClearCache = tvClearCache;
    this.tvFeedBack = tvFeedBack;
    this.tvInvite = tvInvite;
    this.tvKefu = tvKefu;
    this.tvNotifySetting = tvNotifySetting;
    this.tvPermissionManage = tvPermissionManage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvPushSetting = tvPushSetting;
    this.tvRegistration = tvRegistration;
    this.tvTeenage = tvTeenage;
    this.tvToUpdate = tvToUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is created without parent layout params and is not attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the inflater uses parent only for layout params;
    // addView below does the attaching, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup breaks out of the block it still
    // names the view that was missing.
    int id;
    // The labeled block acts as a single error exit: any break skips the constructor and falls
    // through to the exception.
    missingId: {
      // Views are checked in this fixed order and only the first absent one is reported; for
      // example, if both bt_out_login and tv_kefu are missing, the message names only
      // bt_out_login.
      id = R.id.bt_out_login;
      TextView btOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btOutLogin == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_teenage;
      LinearLayout llTeenage = ViewBindings.findChildViewById(rootView, id);
      if (llTeenage == null) {
        break missingId;
      }

      id = R.id.ll_updates;
      LinearLayout llUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llUpdates == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_clear;
      TextView tvAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClear == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_notify_setting;
      TextView tvNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_manage;
      TextView tvPermissionManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_teenage;
      TextView tvTeenage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenage == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvToUpdate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root itself is cast rather than looked
      // up.
      return new ActivitySettingBinding((LinearLayout) rootView, btOutLogin, llClearCache,
          llTeenage, llUpdates, tvAboutUs, tvAccountClear, tvAccountSecurity, tvBlack, tvClearCache,
          tvFeedBack, tvInvite, tvKefu, tvNotifySetting, tvPermissionManage, tvPrivacyPolicy,
          tvPrivacySettings, tvPushSetting, tvRegistration, tvTeenage, tvToUpdate);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch failures from
    // bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
