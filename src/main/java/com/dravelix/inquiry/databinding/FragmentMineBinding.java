/*
 * Gives typed access to the views of the fragment_mine layout so callers need no lookups by id.
 * The inflate methods pass the layout to ViewDataBinding.inflateInternal, which builds a
 * FragmentMineBindingImpl. That subclass maps each view id to an array index and hands the cast
 * views to the protected constructor, which stores them in final fields. With no variables or
 * observable fields, the binding afterwards only serves these references.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the fragment_mine layout. It exposes the 11 views with ids, and declares no
 * variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Set only by the constructor; FragmentMineBindingImpl fills it from bindings[6], the index its
   * id table assigns to R.id.cv_about.
   */
  @NonNull
  public final CardView cvAbout;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final CardView cvPersonalConfig;

  @NonNull
  public final CardView cvPrivacyProtocol;

  @NonNull
  public final CardView cvServiceProtocol;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvSdk;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAbout, CardView cvFeedback, CardView cvPersonalConfig, CardView cvPrivacyProtocol,
      CardView cvServiceProtocol, CardView cvShare, FrameLayout flAd, View statusBarView,
      TextView tvGh, TextView tvSdk, TextView tvTitle) {
    // FragmentMineBindingImpl passes 0 for the local field count, as nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAbout = cvAbout;
    this.cvFeedback = cvFeedback;
    this.cvPersonalConfig = cvPersonalConfig;
    this.cvPrivacyProtocol = cvPrivacyProtocol;
    this.cvServiceProtocol = cvServiceProtocol;
    this.cvShare = cvShare;
    this.flAd = flAd;
    this.statusBarView = statusBarView;
    this.tvGh = tvGh;
    this.tvSdk = tvSdk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component, so the deprecated overload below still does the
    // work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, (ViewGroup) null, false, component);
  }
}
