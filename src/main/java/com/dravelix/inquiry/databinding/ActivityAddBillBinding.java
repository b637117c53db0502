/*
 * Gives the add-bill screen typed, non-null references to its 21 views that have ids. This
 * abstract class declares the fields and the inflate entry points and leaves finding the views to
 * ActivityAddBillBindingImpl. inflate(inflater) forwards with the default component to the
 * two-argument inflate, which inflates R.layout.activity_add_bill through
 * ViewDataBinding.inflateInternal. The Impl's private constructor casts each slot of its bindings
 * array and hands the views here. Field names follow the view ids; for example, et_input_money1
 * becomes etInputMoney1.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the activity_add_bill layout. It exposes the 21 views with ids, and declares no
 * variables.
 */
public abstract class ActivityAddBillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final TextView dataDelete;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etInputMoney1;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etRemarks1;

  @NonNull
  public final EditText etTrafficPackage1;

  @NonNull
  public final EditText etWatchBetOperator;

  @NonNull
  public final EditText etWatchBetOperator1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tvInputTime;

  @NonNull
  public final TextView tvInputTime1;

  @NonNull
  public final TextView tvSavePhoneBill;

  @NonNull
  public final TextView tvSavePhoneDataBill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the Impl passes
   * bindings[21] (ad_container_view) first and bindings[1] (v_status_bar) last. Swapping two
   * arguments of the same type, such as two of the EditTexts, would still compile but wire the
   * wrong view to the field.
   */
  protected ActivityAddBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerView, TextView dataDelete, TextView delete, EditText etInputMoney,
      EditText etInputMoney1, EditText etRemarks, EditText etRemarks1, EditText etTrafficPackage1,
      EditText etWatchBetOperator, EditText etWatchBetOperator1, ImageView ivClose,
      LinearLayout llTab1, LinearLayout llTab2, TextView tab1, TextView tab2, TextView tvInputTime,
      TextView tvInputTime1, TextView tvSavePhoneBill, TextView tvSavePhoneDataBill,
      TextView tvTitle, View vStatusBar) {
    // The local field count tells ViewDataBinding how many observed fields to make room for; the
    // Impl passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.dataDelete = dataDelete;
    this.delete = delete;
    this.etInputMoney = etInputMoney;
    this.etInputMoney1 = etInputMoney1;
    this.etRemarks = etRemarks;
    this.etRemarks1 = etRemarks1;
    this.etTrafficPackage1 = etTrafficPackage1;
    this.etWatchBetOperator = etWatchBetOperator;
    this.etWatchBetOperator1 = etWatchBetOperator1;
    this.ivClose = ivClose;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvInputTime = tvInputTime;
    this.tvInputTime1 = tvInputTime1;
    this.tvSavePhoneBill = tvSavePhoneBill;
    this.tvSavePhoneDataBill = tvSavePhoneDataBill;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Most callers use this form; it takes whatever component was set as the default through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal, which inflates the layout and returns the
   * binding created for its root, cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityAddBillBinding>inflateInternal(inflater, R.layout.activity_add_bill, (ViewGroup) null, false, component);
  }
}
