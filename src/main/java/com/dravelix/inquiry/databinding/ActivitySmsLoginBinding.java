/*
 * Exposes the SMS login layout's input fields, buttons and texts, together with the binding of its
 * included title bar, and inflates the layout. Unlike the plain view bindings, one field holds a
 * nested binding rather than a view. ActivitySmsLoginBindingImpl builds that nested binding during
 * mapping and passes it to the constructor with the views.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_sms_login layout. It exposes the 6 views with ids and the
 * include_title_bar include as toolbar (IncludeTitleBarBinding), and declares no variables.
 */
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Not a view but the nested binding of include_title_bar; the Impl passes 1 as the local field
   * count for it, marks it as contained, and forwards invalidation, execution and the lifecycle
   * owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSendSms;

  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etCode, EditText etPhone, IncludeTitleBarBinding toolbar,
      TextView tvAgreement, TextView tvHelp, TextView tvSendSms) {
    // The count received here is 1, matching the single include that onFieldChange watches as
    // local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvHelp = tvHelp;
    this.tvSendSms = tvSendSms;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, (ViewGroup) null, false, component);
  }
}
