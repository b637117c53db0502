package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_splash layout. It exposes the view with an id, splashAdContainer, and
 * the include_splash_layout_loading include as includeLoading (IncludeSplashLayoutLoadingBinding),
 * and declares no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * This holds the include's binding, not a view. Its views are reached through it.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding includeLoading;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * Both values are stored as given. The subclass passes 1 local field for the include.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding includeLoading, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.splashAdContainer = splashAdContainer;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated overload. The one-argument form supplies the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, (ViewGroup) null, false, component);
  }
}
