/*
 * Holds typed references to the dialog_yinsi_new layout's views and inflates that layout without a
 * parent. A subclass passes the views into the protected constructor, which copies each into its
 * public final field in parameter order; callers then read and change the dialog through those
 * fields. The inflate overloads delegate to the library's inflateInternal, which builds the
 * subclass chosen by the layout id.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

/**
 * Binding for the dialog_yinsi_new layout. It exposes thirteen views, including a SmoothCheckBox and
 * a scrollable text area.
 */
public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ShapeFrameLayout shapeFrame;

  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ShapeLinearLayout shapeLinear;

  @NonNull
  public final LinearLayoutCompat linearCompat;

  @NonNull
  public final ShapeRelativeLayout shapeRelative;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final AppCompatTextView textHeader;

  @NonNull
  public final AppCompatTextView textBody;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final ShapeTextView shapeButton;

  @NonNull
  public final AppCompatTextView textAction;

  /**
   * Parameters must be passed in exactly this order; four AppCompatTextView parameters share a
   * type, as do several layout parameters, so a swapped pair still compiles but binds the wrong
   * view.
   */
  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent,
      ShapeFrameLayout shapeFrame, SmoothCheckBox smoothCheckBox, ImageView imageIcon,
      ShapeLinearLayout shapeLinear, LinearLayoutCompat linearCompat,
      ShapeRelativeLayout shapeRelative, ScrollView scrollContent, AppCompatTextView textHeader,
      AppCompatTextView textBody, AppCompatTextView textFooter, ShapeTextView shapeButton,
      AppCompatTextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.shapeFrame = shapeFrame;
    this.smoothCheckBox = smoothCheckBox;
    this.imageIcon = imageIcon;
    this.shapeLinear = shapeLinear;
    this.linearCompat = linearCompat;
    this.shapeRelative = shapeRelative;
    this.scrollContent = scrollContent;
    this.textHeader = textHeader;
    this.textBody = textBody;
    this.textFooter = textFooter;
    this.shapeButton = shapeButton;
    this.textAction = textAction;
  }

  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not pass one; the two-argument form is
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given a parent nor attached, so the caller must add binding.getRoot() to
    // its dialog or window.
    return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, (ViewGroup) null, false, component);
  }
}
