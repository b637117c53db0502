/*
 * Gives typed access to the ten id-bearing views of the fragment_search_history layout. inflate
 * passes the layout to ViewDataBinding.inflateInternal, which builds a
 * FragmentSearchHistoryBindingImpl. That subclass maps each id to an array index and hands the
 * cast views to the protected constructor, which stores each in a final field. No variables are
 * declared, so the binding only serves these references.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.billdataqueryfy.online.R;

/**
 * Binding for the fragment_search_history layout. It exposes the 10 views with ids, and declares no
 * variables.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * rcvData and rcvData2 come from bindings[7] and bindings[10], the indexes given to
   * R.id.rcv_data and R.id.rcv_data2; swapping constructor arguments of the same type would still
   * compile but attach the wrong list.
   */
  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvData2;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final View vStatusBar;

  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout llTab1, LinearLayout llTab2, RecyclerView rcvData,
      RecyclerView rcvData2, TextView tab1, TextView tab2, TextView tvDate, TextView tvDate2,
      View vStatusBar) {
    // The subclass passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rcvData = rcvData;
    this.rcvData2 = rcvData2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, (ViewGroup) null, false, component);
  }
}
