/*
 * Holds the typed view handles for the phone info inquiry success dialog. inflate turns the layout
 * resource into a binding, and the constructor keeps the confirm button and the four text views as
 * final fields. No variables are declared, so these views change only through code that holds
 * these fields, not through binding expressions.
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
 * Binding for the dialog_phone_info_inquiry_success layout. It exposes the 5 views with ids, and
 * declares no variables.
 */
public abstract class DialogPhoneInfoInquirySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvPhone;

  /**
   * The five view arguments arrive in field-name order and each is stored once; a subclass that
   * swaps two same-typed arguments, such as tvFee and tvHint, would still build but wire the wrong
   * views.
   */
  protected DialogPhoneInfoInquirySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvConfirm, TextView tvFee, TextView tvHint,
      TextView tvManufacturer, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvManufacturer = tvManufacturer;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static DialogPhoneInfoInquirySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this overload and the deprecated one produce the
    // same kind of binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneInfoInquirySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogPhoneInfoInquirySuccessBinding>inflateInternal(inflater, R.layout.dialog_phone_info_inquiry_success, (ViewGroup) null, false, component);
  }
}
