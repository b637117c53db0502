package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_account_manager layout. It exposes the 2 views with ids and the
 * include_title_bar include as toolbar (IncludeTitleBarBinding), and declares no variables.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLogout;

  /**
   * This is the include's binding rather than its root view, and the title bar's views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * Parameters follow the field names in alphabetical order, which the Impl's super call must
   * match.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlExit, RelativeLayout rlLogout,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExit = rlExit;
    this.rlLogout = rlLogout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object. This layout binds no expressions of its own, so a null
   * component changes nothing here.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, (ViewGroup) null, false, component);
  }
}
