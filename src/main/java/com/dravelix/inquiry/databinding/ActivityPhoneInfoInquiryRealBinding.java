/*
 * Gives typed access to the six id-bearing views of the real phone-info inquiry layout, namely the
 * phone input, query button, tips text and ad container among them, and inflates that layout.
 * ActivityPhoneInfoInquiryRealBindingImpl supplies the views through the protected constructor,
 * and nothing is rebound afterward.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_phone_info_inquiry_real layout. It exposes the 6 views with ids, and
 * declares no variables.
 */
public abstract class ActivityPhoneInfoInquiryRealBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameter order is by field name: btnQuery, etPhone, flAd, ivBack, tvTips, vStatusBar. The
   * Impl fills them from indexes 4, 3, 6, 2, 5, 1.
   */
  protected ActivityPhoneInfoInquiryRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnQuery, EditText etPhone, FrameLayout flAd, ImageView ivBack,
      TextView tvTips, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.etPhone = etPhone;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.tvTips = tvTips;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityPhoneInfoInquiryRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component, which the other overload accepts even
    // when null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneInfoInquiryRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityPhoneInfoInquiryRealBinding>inflateInternal(inflater, R.layout.activity_phone_info_inquiry_real, (ViewGroup) null, false, component);
  }
}
