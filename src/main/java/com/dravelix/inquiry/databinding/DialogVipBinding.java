/*
 * Exposes the 23 id-bearing views of the VIP dialog layout as final typed fields: two pay option
 * rows with their select icons, four VIP option rows, a privilege row, price and label texts, plus
 * the containers and guidelines. inflate builds the tree from the layout resource, and the
 * constructor stores each view passed to it. With no variables declared, any change to these views
 * is made by code holding the fields, never by binding expressions.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.billdataqueryfy.online.R;

/**
 * Binding for the dialog_vip layout. It exposes the 23 views with ids, and declares no variables.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views and is not drawn; it
   * appears here because it carries an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivAlipaySelect;

  @NonNull
  public final AppCompatImageView ivWechatSelect;

  /**
   * ll1 and llOpen have the ShapeLinearLayout type while the other ll fields are plain
   * LinearLayout, so shape-specific calls work only on these two.
   */
  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llOpen;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final LinearLayout llVip3;

  @NonNull
  public final LinearLayout llVip4;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLimitedTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTopText;

  /**
   * The 23 view arguments follow alphabetical field order, not their order in the layout; seven
   * are LinearLayout and seven are TextView, so swapping two of a kind raises no type error and
   * silently wires the wrong view.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl11, ConstraintLayout clCenter, Guideline guideline, Guideline guideline2,
      ImageView iv, AppCompatImageView ivAlipaySelect, AppCompatImageView ivWechatSelect,
      ShapeLinearLayout ll1, ShapeLinearLayout llOpen, LinearLayout llPayAlipay,
      LinearLayout llPayWechat, LinearLayout llPrivilege, LinearLayout llVip1, LinearLayout llVip2,
      LinearLayout llVip3, LinearLayout llVip4, TextView tvAppName, TextView tvCancel,
      TextView tvLimitedTime, TextView tvOpen, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvTopText) {
    // The base class records the root and the observed field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl11 = cl11;
    this.clCenter = clCenter;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iv = iv;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivWechatSelect = ivWechatSelect;
    this.ll1 = ll1;
    this.llOpen = llOpen;
    this.llPayAlipay = llPayAlipay;
    this.llPayWechat = llPayWechat;
    this.llPrivilege = llPrivilege;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.llVip3 = llVip3;
    this.llVip4 = llVip4;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvLimitedTime = tvLimitedTime;
    this.tvOpen = tvOpen;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTopText = tvTopText;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set; the component parameter below is
    // nullable to allow that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, (ViewGroup) null, false, component);
  }
}
