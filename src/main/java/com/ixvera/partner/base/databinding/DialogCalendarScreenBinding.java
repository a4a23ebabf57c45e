/*
 * Binds the dialog_calendar_screen layout to typed fields: a LinearLayout root with two TextView
 * buttons, a CalendarView from the haibin calendar library, four ImageViews and a time TextView.
 * bind looks up the eight children in a fixed order, stops at the first missing one and throws
 * with its resource name; the inflate overloads build the view tree and then call bind. Once
 * built, the object only exposes these references.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;
import com.haibin.calendarview.CalendarView;

public final class DialogCalendarScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivLaterMonth;

  @NonNull
  public final ImageView ivLaterYear;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all nine references non-null.
   */
  private DialogCalendarScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CalendarView calendarView,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivLastYear,
      @NonNull ImageView ivLaterMonth, @NonNull ImageView ivLaterYear,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calendarView = calendarView;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivLaterMonth = ivLaterMonth;
    this.ivLaterYear = ivLaterYear;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params; attaching is a separate addView step that needs a
   * non-null parent.
   */
  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both calendarView and tv_time were absent, id
    // would still be R.id.calendarView on exit, because the search stops at the first failure.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic return type of findChildViewById lets the result be assigned straight to
      // CalendarView; a view with this id but of another type throws ClassCastException here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_last_month;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_last_year;
      ImageView ivLastYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_later_month;
      ImageView ivLaterMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLaterMonth == null) {
        break missingId;
      }

      id = R.id.iv_later_year;
      ImageView ivLaterYear = ViewBindings.findChildViewById(rootView, id);
      if (ivLaterYear == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout without a check.
      return new DialogCalendarScreenBinding((LinearLayout) rootView, btnLeft, btnRight,
          calendarView, ivLastMonth, ivLastYear, ivLaterMonth, ivLaterYear, tvTime);
    }
    // getResourceName turns the integer id into its package-qualified name, so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
