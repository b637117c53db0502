/*
 * Holds typed references to the two views of the phone-info hint dialog layout and inflates that
 * layout; the concrete subclass fills both fields from its mapped view array, and callers reach
 * the views through them after inflate.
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

public abstract class DialogPhoneInfoInquiryHintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected DialogPhoneInfoInquiryHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPhoneInfoInquiryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneInfoInquiryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a window or dialog itself; the layout id tells the library which binding subclass to
    // build.
    return ViewDataBinding.<DialogPhoneInfoInquiryHintBinding>inflateInternal(inflater, R.layout.dialog_phone_info_inquiry_hint, (ViewGroup) null, false, component);
  }
}
