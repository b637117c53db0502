/*
 * Holds typed references to the views of the phone-info inquiry layout and offers the static entry
 * points that inflate it. Inflation goes through ViewDataBinding.inflateInternal.
 * ActivityPhoneInfoInquiryBindingImpl maps eight ids to indexes 1 to 8 and feeds the cast views to
 * the protected constructor, which only assigns the final fields.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_phone_info_inquiry layout. It exposes the 8 views with ids, and declares
 * no variables.
 */
public abstract class ActivityPhoneInfoInquiryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView inquiryButton;

  /**
   * mobileLayout, telecomLayout and unicomLayout are typed LinearLayout, and the Impl casts
   * indexes 6, 4 and 5 to them; a different element type in the layout makes that cast fail with
   * ClassCastException at construction.
   */
  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout telecomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout unicomLayout;

  @NonNull
  public final View vStatusBar;

  protected ActivityPhoneInfoInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView backButton, TextView inquiryButton,
      LinearLayout mobileLayout, LinearLayout telecomLayout, TextView titleText,
      LinearLayout unicomLayout, View vStatusBar) {
    // The Impl passes a local field count of 0, so ViewDataBinding keeps no observer slots for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.inquiryButton = inquiryButton;
    this.mobileLayout = mobileLayout;
    this.telecomLayout = telecomLayout;
    this.titleText = titleText;
    this.unicomLayout = unicomLayout;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityPhoneInfoInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneInfoInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityPhoneInfoInquiryBinding>inflateInternal(inflater, R.layout.activity_phone_info_inquiry, (ViewGroup) null, false, component);
  }
}
