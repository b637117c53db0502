package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.billdataqueryfy.online.R;

/**
 * This binding has no variables and maps 17 views by id.
 */
public class FragmentTipBindingImpl extends FragmentTipBinding {
  /**
   * Null because no included layouts are mapped.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Resource ids map to slots 1 to 17 without gaps. The highest slot, 17, plus the root gives
    // the count 18.
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.m, 2);
    sViewsWithIds.put(R.id.i, 3);
    sViewsWithIds.put(R.id.k, 4);
    sViewsWithIds.put(R.id.j, 5);
    sViewsWithIds.put(R.id.l, 6);
    sViewsWithIds.put(R.id.q, 7);
    sViewsWithIds.put(R.id.n, 8);
    sViewsWithIds.put(R.id.o, 9);
    sViewsWithIds.put(R.id.p, 10);
    sViewsWithIds.put(R.id.a, 11);
    sViewsWithIds.put(R.id.b, 12);
    sViewsWithIds.put(R.id.c, 13);
    sViewsWithIds.put(R.id.d, 14);
    sViewsWithIds.put(R.id.e, 15);
    sViewsWithIds.put(R.id.f, 16);
    sViewsWithIds.put(R.id.g, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets all bits, so pending checks are true even before the constructor's invalidateAll sets
   * 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 is the root plus 17 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * For example, the first parameter a reads slot 11, and the last, viewTop, reads slot 1,
   * matching the puts above.
   */
  private FragmentTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (ImageView)bindings[11], (ImageView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (FrameLayout)bindings[17], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[7], (View)bindings[1]
        );
    // The layout root must stay a LinearLayout, or this cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // Links this binding to the root view so it can be retrieved from that view.
    setRootTag(root);
    // The binding starts dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The instance lock guards mDirtyFlags, because a long write is not atomic in Java without it.
    synchronized (this) {
      // Nothing of this layout is bound, so executing only clears the dirty flags.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x1 is the only flag, because no variables or observables exist.
          mDirtyFlags = 0x1L;
    }
    // Requested after the lock is released, so the monitor is not held meanwhile.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted without being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the superclass, so no id reaches a case.
    switch (localFieldId) {
      default:
        // No observable fields are bound.
        return false;
    }
  }
}
