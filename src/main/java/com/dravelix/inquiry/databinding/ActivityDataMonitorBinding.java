/*
 * Holds typed references to the data-monitor screen's 9 views, among them an MPAndroidChart
 * LineChart, a RecyclerView and a material TabLayout, so screen code can fill the chart, list and
 * tabs directly. This abstract class declares the fields and the inflate methods.
 * ActivityDataMonitorBindingImpl finds the views with mapBindings and passes them to the
 * constructor here. inflate(inflater) forwards with the default component to the deprecated
 * overload, which inflates R.layout.activity_data_monitor without a parent.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.billdataqueryfy.online.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_data_monitor layout. It exposes the 9 views with ids, and declares no
 * variables.
 */
public abstract class ActivityDataMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LineChart dmChart;

  @NonNull
  public final RecyclerView dmRv;

  @NonNull
  public final TabLayout dmTl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageFormatted;

  /**
   * Arguments arrive in field-name order, which differs from the layout index order: dmChart is
   * bindings[8] and titleBar is bindings[1] in the Impl.
   */
  protected ActivityDataMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart dmChart, RecyclerView dmRv, TabLayout dmTl, ImageView ivBack, LinearLayout titleBar,
      TextView tvTime, TextView tvTitle, TextView tvUsage, TextView tvUsageFormatted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmChart = dmChart;
    this.dmRv = dmRv;
    this.dmTl = dmTl;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.tvUsageFormatted = tvUsageFormatted;
  }

  /**
   * The returned root has no parent yet; the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static ActivityDataMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityDataMonitorBinding>inflateInternal(inflater, R.layout.activity_data_monitor, (ViewGroup) null, false, component);
  }
}
