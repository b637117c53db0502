/*
 * Declares the typed handle for the phone info inquiry error dialog layout. inflate builds it from
 * the layout resource, and the base constructor stores the confirm and content views as final
 * fields, so callers reach them without findViewById.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;

/**
 * Binding for the dialog_phone_info_inquiry_error layout. It exposes the 2 views with ids, and
 * declares no variables.
 */
public abstract class DialogPhoneInfoInquiryErrorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass views already found in the inflated tree, in this parameter order;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected DialogPhoneInfoInquiryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPhoneInfoInquiryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneInfoInquiryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogPhoneInfoInquiryErrorBinding>inflateInternal(inflater, R.layout.dialog_phone_info_inquiry_error, (ViewGroup) null, false, component);
  }
}
