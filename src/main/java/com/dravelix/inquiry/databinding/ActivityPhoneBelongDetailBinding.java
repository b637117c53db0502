/*
 * Gives an activity typed, final references to the six id-bearing views of the
 * activity_phone_belong_detail layout: an ImageView, four TextViews and a plain View. A concrete
 * subclass finds them and passes them to the protected constructor. The static inflate methods
 * create the layout and return it as this type.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_phone_belong_detail layout. It exposes the 6 views with ids, and
 * declares no variables.
 */
public abstract class ActivityPhoneBelongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final View vStatusBar;

  /**
   * The four TextViews share one type, so their argument order must match t1 to t4 exactly. A swap
   * compiles and goes unnoticed.
   */
  protected ActivityPhoneBelongDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView t1, TextView t2, TextView t3, TextView t4,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityPhoneBelongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBelongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityPhoneBelongDetailBinding>inflateInternal(inflater, R.layout.activity_phone_belong_detail, (ViewGroup) null, false, component);
  }
}
