/*
 * Gives typed access to the views of the dialog_agreement_strict_mode layout, among them a custom
 * SmoothCheckBox. The DialogAgreementStrictModeBindingImpl subclass maps each view to a slot in a
 * bindings array and hands them to the protected constructor, which keeps them in final fields;
 * the static inflate methods create an instance through ViewDataBinding.inflateInternal.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

/**
 * Binding for the dialog_agreement_strict_mode layout. It exposes the 7 views with ids, and
 * declares no variables.
 */
public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementPart1;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvNotAllow;

  /**
   * Parameters follow name order, not the subclass's slot order: adContent comes first but is read
   * from slot 7, and tvDear, fifth here, is slot 1. The local field count is 0 since nothing is
   * observed.
   */
  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContent, SmoothCheckBox checkBox, TextView tvAgreement,
      TextView tvAgreementPart1, TextView tvAllow, TextView tvDear, TextView tvNotAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.tvAgreement = tvAgreement;
    this.tvAgreementPart1 = tvAgreementPart1;
    this.tvAllow = tvAllow;
    this.tvDear = tvDear;
    this.tvNotAllow = tvNotAllow;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not call the deprecated overload.
   */
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, (ViewGroup) null, false, component);
  }
}
