/*
 * Gives an activity typed, final references to the six id-bearing views of the
 * activity_home_content_detail layout, so it can reach them without id lookups. A concrete
 * subclass finds the views and passes them to the protected constructor. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal and return the binding cast to
 * this type.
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
 * Binding for the activity_home_content_detail layout. It exposes the 6 views with ids, and
 * declares no variables.
 */
public abstract class ActivityHomeContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View vStatusBar;

  /**
   * Each view is stored once and never reassigned. The parameter order here is the order a
   * subclass must pass the views in.
   */
  protected ActivityHomeContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView detail, TextView subTitleText,
      TextView titleText, ImageView topIcon, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.detail = detail;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.topIcon = topIcon;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityHomeContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityHomeContentDetailBinding>inflateInternal(inflater, R.layout.activity_home_content_detail, (ViewGroup) null, false, component);
  }
}
