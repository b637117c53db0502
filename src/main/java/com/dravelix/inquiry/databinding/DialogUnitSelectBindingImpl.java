/*
 * Connects the unit select dialog layout to its abstract binding: four unit TextViews, a cancel
 * and a confirm ShapeTextView, and a FrameLayout root. The static table assigns slots 1 to 6, and
 * mapBindings fills a seven-entry array. The constructor hands the cast views to the base class,
 * tags the root and calls invalidateAll so the library schedules executeBindings. With no
 * variables, each binding pass only resets the dirty flag to 0.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;

public class DialogUnitSelectBindingImpl extends DialogUnitSelectBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_unit1, 1);
    sViewsWithIds.put(R.id.tv_unit2, 2);
    sViewsWithIds.put(R.id.tv_unit3, 3);
    sViewsWithIds.put(R.id.tv_unit4, 4);
    sViewsWithIds.put(com.cssq.ad.R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogUnitSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the array size: the root plus the six mapped ids, so it must exceed the largest
    // slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogUnitSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The buttons come first (slot 5 cancel, slot 6 confirm), then units 1 to 4 from slots 1 to 4;
    // a layout view of another type fails its cast here.
    super(bindingComponent, root, 0, (ShapeTextView)bindings[5], (ShapeTextView)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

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
