/*
 * Gives typed access to the views of the activity_webview layout; the ActivityWebviewBindingImpl
 * subclass maps them to slots and passes them to the protected constructor, and the static inflate
 * methods create instances through ViewDataBinding.inflateInternal.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_webview layout. It exposes the 3 views with ids, and declares no
 * variables.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so the subclass's cast from slot 1 accepts whatever view class the
   * layout uses there.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final WebView webView;

  /**
   * Parameters come in name order, so ivBack is first though it is slot 2; the subclass passes 0
   * local fields because nothing is observed.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View vStatusBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.vStatusBar = vStatusBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, (ViewGroup) null, false, component);
  }
}
