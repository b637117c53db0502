/*
 * Gives typed access to the views of the dialog_guide layout. The DialogGuideBindingImpl subclass
 * maps each view id to a slot in a bindings array and passes the views to the protected
 * constructor, which keeps them in final fields; the static inflate methods build an instance
 * through ViewDataBinding.inflateInternal.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the dialog_guide layout. It exposes the 6 views with ids, and declares no variables.
 */
public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow name order, not slot order: adContent is first but slot 6, and tvCountdown
   * is fifth but slot 1. The subclass passes 0 local fields.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ImageView ivAd, ImageView ivClose, LinearLayout llGet,
      TextView tvCountdown, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.llGet = llGet;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the path the one-argument form takes; the component goes to inflateInternal as given,
   * even when null.
   */
  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, (ViewGroup) null, false, component);
  }
}
