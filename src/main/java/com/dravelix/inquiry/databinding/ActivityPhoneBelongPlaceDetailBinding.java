/*
 * Declares typed references to the views of the phone-location detail layout, plus the static
 * entry points that inflate that layout. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal. ActivityPhoneBelongPlaceDetailBindingImpl in this document maps
 * each view to an index and hands them to the protected constructor, which stores them in final
 * fields. With no variables and no observed fields, those references never change after
 * construction, and the binding serves only as view access.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_phone_belong_place_detail layout. It exposes the 10 views with ids, and
 * declares no variables.
 */
public abstract class ActivityPhoneBelongPlaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView areacodeText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView provinceText;

  /**
   * Declared as plain View, so the Impl's (View) cast accepts whatever view class carries
   * v_status_bar.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final TextView zipText;

  /**
   * Parameters run in alphabetical order of field name, not in layout order, so the Impl passes
   * bindings[10] first and bindings[7] last; adding a view id changes this signature and that
   * super call together.
   */
  protected ActivityPhoneBelongPlaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, TextView areacodeText, ImageView backButton,
      TextView cityText, TextView closeButton, TextView companyText, TextView phoneNumberText,
      TextView provinceText, View vStatusBar, TextView zipText) {
    // The Impl passes 0 here because this layout has no observed fields and no includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.areacodeText = areacodeText;
    this.backButton = backButton;
    this.cityText = cityText;
    this.closeButton = closeButton;
    this.companyText = companyText;
    this.phoneNumberText = phoneNumberText;
    this.provinceText = provinceText;
    this.vStatusBar = vStatusBar;
    this.zipText = zipText;
  }

  @NonNull
  public static ActivityPhoneBelongPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBelongPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityPhoneBelongPlaceDetailBinding>inflateInternal(inflater, R.layout.activity_phone_belong_place_detail, (ViewGroup) null, false, component);
  }
}
