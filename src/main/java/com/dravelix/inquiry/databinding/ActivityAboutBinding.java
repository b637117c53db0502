/*
 * Holds typed references to the about screen's views so screen code can reach them without looking
 * them up by id. This abstract class declares the public fields and the inflate entry points, and
 * ActivityAboutBindingImpl does the view lookup. The one-argument inflate forwards to the
 * deprecated overload, which inflates R.layout.activity_about through
 * ViewDataBinding.inflateInternal. The Impl's constructor then casts the views found by
 * mapBindings and passes them to the constructor here.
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
 * Binding for the activity_about layout. It exposes the 6 views with ids, and declares no
 * variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters come in field-name order, not layout order: the Impl passes bindings[2] as ivBack
   * and bindings[1] as vStatusBar. _localFieldCount is 0 there because nothing in this layout is
   * observed.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvChannel, TextView tvIcp, TextView tvTitle, TextView tvVersion,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvChannel = tvChannel;
    this.tvIcp = tvIcp;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, (ViewGroup) null, false, component);
  }
}
