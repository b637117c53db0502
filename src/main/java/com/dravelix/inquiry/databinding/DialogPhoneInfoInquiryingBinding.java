/*
 * Exposes the rotating image of the in-progress inquiry dialog and inflates its layout detached
 * from any parent, leaving attachment to the caller.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

public abstract class DialogPhoneInfoInquiryingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRotate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected DialogPhoneInfoInquiryingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRotate = ivRotate;
  }

  @NonNull
  public static DialogPhoneInfoInquiryingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless the app sets one
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneInfoInquiryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneInfoInquiryingBinding>inflateInternal(inflater, R.layout.dialog_phone_info_inquirying, (ViewGroup) null, false, component);
  }
}
