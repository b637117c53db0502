/*
 * Locates the 17 id-bearing views of the home fragment layout and passes them, cast to their
 * types, to the base binding. The static table gives each view id a slot, mapBindings fills an
 * 18-slot array from the root in one traversal, and the private constructor reads the slots in the
 * base class's parameter order. With no variables or observed fields, the dirty flag only tracks
 * whether invalidateAll has run since executeBindings last cleared it.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.billdataqueryfy.online.R;
import com.dravelix.inquiry.ui.home.widget.HomeTabOptimize;
import com.dravelix.inquiry.ui.home.widget.HomeTabProvincialFlow;

/**
 * This binding has no variables and maps 17 views by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots in the bindings array; each slot must be unique and
   * below the count given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.fl_ad_top, 1);
    sViewsWithIds.put(R.id.fl_ad_top1, 2);
    sViewsWithIds.put(R.id.fl_ad_top2, 3);
    sViewsWithIds.put(R.id.rl_phone, 4);
    sViewsWithIds.put(R.id.rl_performance, 5);
    sViewsWithIds.put(R.id.rl_diagnose, 6);
    sViewsWithIds.put(R.id.rl_unit_conversion, 7);
    sViewsWithIds.put(R.id.rl_belonging_location, 8);
    sViewsWithIds.put(R.id.fl_desk_ad, 9);
    sViewsWithIds.put(R.id.fl_ad_icon, 10);
    sViewsWithIds.put(R.id.tv_tab1, 11);
    sViewsWithIds.put(R.id.v1, 12);
    sViewsWithIds.put(R.id.tv_tab2, 13);
    sViewsWithIds.put(R.id.v2, 14);
    sViewsWithIds.put(R.id.f1, 15);
    sViewsWithIds.put(R.id.f2, 16);
    sViewsWithIds.put(R.id.fl_ad, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins at -1 so hasPendingBindings is true before the constructor's invalidateAll, which
   * replaces it with 1.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 is the root plus 17 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * Example: R.id.rl_phone sits in slot 4, so bindings[4] is cast to RelativeLayout and passed as
   * rlPhone, the twelfth view argument.
   */
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (HomeTabProvincialFlow)bindings[15], (HomeTabOptimize)bindings[16], (FrameLayout)bindings[17], (FrameLayout)bindings[10], (FrameLayout)bindings[1], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[9], (RelativeLayout)bindings[8], (RelativeLayout)bindings[6], (RelativeLayout)bindings[5], (RelativeLayout)bindings[4], (RelativeLayout)bindings[7], (TextView)bindings[11], (TextView)bindings[13], (View)bindings[12], (View)bindings[14]
        );
    // The root is a LinearLayout here; the cast throws ClassCastException if the layout's root
    // becomes another type.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Puts the binding in the dirty state and asks for a rebind once every field is set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing of this layout is bound, so executing only clears the dirty flags.
      this.mDirtyFlags = 0;
    }
  }

  /**
   * True from construction or invalidateAll until executeBindings has run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Accepts every variable id and ignores the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
