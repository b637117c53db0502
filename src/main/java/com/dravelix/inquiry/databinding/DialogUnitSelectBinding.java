/*
 * Gives typed access to the unit selection dialog's cancel and confirm buttons and its four unit
 * text views. inflate creates the view tree from the layout resource with no parent, and the
 * constructor keeps each view in a final field for the lifetime of the binding.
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
 * Binding for the dialog_unit_select layout. It exposes the 6 views with ids, and declares no
 * variables.
 */
public abstract class DialogUnitSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvUnit4;

  /**
   * tvCancel and tvConfirm share a type, as do tvUnit1 to tvUnit4, so only the argument order
   * tells them apart; swapping two of them raises no type error.
   */
  protected DialogUnitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvCancel, ShapeTextView tvConfirm, TextView tvUnit1, TextView tvUnit2,
      TextView tvUnit3, TextView tvUnit4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
  }

  @NonNull
  public static DialogUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component object; it is deprecated in favour of the one-argument
   * form, which supplies the default component.
   */
  @Deprecated
  @NonNull
  public static DialogUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogUnitSelectBinding>inflateInternal(inflater, R.layout.dialog_unit_select, (ViewGroup) null, false, component);
  }
}
