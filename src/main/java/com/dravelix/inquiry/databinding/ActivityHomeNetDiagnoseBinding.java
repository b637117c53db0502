/*
 * Gives an activity typed, final references to the 18 id-bearing views of the
 * activity_home_net_diagnose layout, including a Lottie animation view and a ShapeTextView from
 * outside the platform. A concrete subclass finds the views and passes them to the protected
 * constructor in a fixed parameter order. The static inflate methods create the layout and return
 * it as this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_home_net_diagnose layout. It exposes the 18 views with ids, and declares
 * no variables.
 */
public abstract class ActivityHomeNetDiagnoseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnDiagnose;

  @NonNull
  public final LottieAnimationView diagnoseAnimView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ping, upload and download fields form three matching sets, each with a row LinearLayout, a
   * TextView, and a loading and a result ImageView.
   */
  @NonNull
  public final ImageView ivDownloadLoading;

  @NonNull
  public final ImageView ivDownloadResult;

  @NonNull
  public final ImageView ivPingLoading;

  @NonNull
  public final ImageView ivPingResult;

  @NonNull
  public final ImageView ivUploadLoading;

  @NonNull
  public final ImageView ivUploadResult;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPing;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvDiagnoseStatus;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final View vStatusBar;

  /**
   * The eighteen views arrive in alphabetical order of their field names, not in layout order.
   * Swapping two arguments of the same type, such as two of the six ImageViews, still compiles and
   * silently points fields at the wrong views.
   */
  protected ActivityHomeNetDiagnoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnDiagnose, LottieAnimationView diagnoseAnimView,
      FrameLayout flAdContainer, ImageView ivBack, ImageView ivDownloadLoading,
      ImageView ivDownloadResult, ImageView ivPingLoading, ImageView ivPingResult,
      ImageView ivUploadLoading, ImageView ivUploadResult, LinearLayout llDownload,
      LinearLayout llPing, LinearLayout llUpload, TextView tvDiagnoseStatus,
      TextView tvDownloadSpeed, TextView tvPing, TextView tvUploadSpeed, View vStatusBar) {
    // Java requires the superclass to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiagnose = btnDiagnose;
    this.diagnoseAnimView = diagnoseAnimView;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivDownloadLoading = ivDownloadLoading;
    this.ivDownloadResult = ivDownloadResult;
    this.ivPingLoading = ivPingLoading;
    this.ivPingResult = ivPingResult;
    this.ivUploadLoading = ivUploadLoading;
    this.ivUploadResult = ivUploadResult;
    this.llDownload = llDownload;
    this.llPing = llPing;
    this.llUpload = llUpload;
    this.tvDiagnoseStatus = tvDiagnoseStatus;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvPing = tvPing;
    this.tvUploadSpeed = tvUploadSpeed;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityHomeNetDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on with the inflated view to the binding it produces. Passing null
   * gives a binding with no component.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeNetDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityHomeNetDiagnoseBinding>inflateInternal(inflater, R.layout.activity_home_net_diagnose, (ViewGroup) null, false, component);
  }
}
