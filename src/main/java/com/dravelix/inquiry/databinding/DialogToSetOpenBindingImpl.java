/*
 * Maps the dialog_to_set_open layout's four id'd views onto the abstract binding's fields and
 * tracks one dirty flag. The static table gives each id a slot, mapBindings fills a five-entry
 * array while walking the inflated tree, and the private constructor casts the slots into the base
 * constructor before tagging the root and requesting the first rebind. There are no variables or
 * observable fields, so rebinds change no view content.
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
import com.cssq.ad.R;

public class DialogToSetOpenBindingImpl extends DialogToSetOpenBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids come from two R classes, but only the slot numbers matter to mapBindings; keys must be
    // distinct, because a second put with the same key would replace the earlier slot.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_permission, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_sure, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogToSetOpenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogToSetOpenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes tvCancel and slot 1 becomes tvTitle, matching the base constructor's order
    // rather than slot order.
    super(bindingComponent, root, 0, (ShapeTextView)bindings[3], (TextView)bindings[2], (ShapeTextView)bindings[4], (TextView)bindings[1]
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
