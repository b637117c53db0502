/*
 * Holds typed references to the 17 id-bearing views of the bill fragment layout: two
 * RecyclerViews, two tab rows with their add buttons and time texts, ad image and frame views, and
 * a status bar view. inflate creates the view tree from the layout resource, and the constructor
 * stores each view in a final field so fragment code reaches them without lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.billdataqueryfy.online.R;

/**
 * Binding for the fragment_bill layout. It exposes the 17 views with ids, and declares no
 * variables.
 */
public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ad;

  @NonNull
  public final ImageView ad2;

  @NonNull
  public final TextView btnAdd1;

  @NonNull
  public final TextView btnAdd2;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final FrameLayout startReward;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThrHead;

  @NonNull
  public final TextView tvTitleFirst;

  /**
   * The 17 views arrive in alphabetical field order; rvFirst and rvSecond, or any two of the eight
   * TextViews, can be swapped without a type error, so argument order alone keeps each view on its
   * field.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ad, ImageView ad2, TextView btnAdd1, TextView btnAdd2, FrameLayout flAd,
      LinearLayout llTab1, LinearLayout llTab2, RecyclerView rvFirst, RecyclerView rvSecond,
      FrameLayout startReward, View statusBarView, TextView tvEndTime, TextView tvFirst,
      TextView tvSecond, TextView tvStartTime, TextView tvThrHead, TextView tvTitleFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.ad2 = ad2;
    this.btnAdd1 = btnAdd1;
    this.btnAdd2 = btnAdd2;
    this.flAd = flAd;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.startReward = startReward;
    this.statusBarView = statusBarView;
    this.tvEndTime = tvEndTime;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvStartTime = tvStartTime;
    this.tvThrHead = tvThrHead;
    this.tvTitleFirst = tvTitleFirst;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null unless one was set via
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object and hands it, with the layout id,
   * straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, (ViewGroup) null, false, component);
  }
}
