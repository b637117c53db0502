/*
 * Provides the typed handle for the home fragment layout and keeps 17 views in final fields: two
 * custom tab widgets, six FrameLayouts, five RelativeLayout entries, two tab labels and two plain
 * Views. inflate builds the view tree from the layout resource, and the constructor receives the
 * views already found and stores each one once.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;
import com.dravelix.inquiry.ui.home.widget.HomeTabOptimize;
import com.dravelix.inquiry.ui.home.widget.HomeTabProvincialFlow;

/**
 * Binding for the fragment_home layout. It exposes the 17 views with ids, and declares no
 * variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * f1 and f2 have the app's own widget types HomeTabProvincialFlow and HomeTabOptimize; if the
   * layout tags for these ids change type, the cast that produces them fails at construction.
   */
  @NonNull
  public final HomeTabProvincialFlow f1;

  @NonNull
  public final HomeTabOptimize f2;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAdIcon;

  @NonNull
  public final FrameLayout flAdTop;

  @NonNull
  public final FrameLayout flAdTop1;

  @NonNull
  public final FrameLayout flAdTop2;

  @NonNull
  public final FrameLayout flDeskAd;

  @NonNull
  public final RelativeLayout rlBelongingLocation;

  @NonNull
  public final RelativeLayout rlDiagnose;

  @NonNull
  public final RelativeLayout rlPerformance;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUnitConversion;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * v1 and v2 are typed only as View, so they offer only View methods without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Arguments come in alphabetical field order; the five RelativeLayout and six FrameLayout
   * arguments are interchangeable as types, so their order alone keeps each view on the right
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTabProvincialFlow f1, HomeTabOptimize f2, FrameLayout flAd, FrameLayout flAdIcon,
      FrameLayout flAdTop, FrameLayout flAdTop1, FrameLayout flAdTop2, FrameLayout flDeskAd,
      RelativeLayout rlBelongingLocation, RelativeLayout rlDiagnose, RelativeLayout rlPerformance,
      RelativeLayout rlPhone, RelativeLayout rlUnitConversion, TextView tvTab1, TextView tvTab2,
      View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f1 = f1;
    this.f2 = f2;
    this.flAd = flAd;
    this.flAdIcon = flAdIcon;
    this.flAdTop = flAdTop;
    this.flAdTop1 = flAdTop1;
    this.flAdTop2 = flAdTop2;
    this.flDeskAd = flDeskAd;
    this.rlBelongingLocation = rlBelongingLocation;
    this.rlDiagnose = rlDiagnose;
    this.rlPerformance = rlPerformance;
    this.rlPhone = rlPhone;
    this.rlUnitConversion = rlUnitConversion;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, (ViewGroup) null, false, component);
  }
}
