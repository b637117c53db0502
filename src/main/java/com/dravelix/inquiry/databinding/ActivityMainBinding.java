package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.billdataqueryfy.online.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_main layout. It exposes the 2 views with ids, and declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor; their casts need a ViewPager2 and
   * a TabLayout in the layout.
   */
  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager comes before the tabs because parameters follow alphabetical field order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 fragmentPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPager = fragmentPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the one-argument inflate still forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, (ViewGroup) null, false, component);
  }
}
