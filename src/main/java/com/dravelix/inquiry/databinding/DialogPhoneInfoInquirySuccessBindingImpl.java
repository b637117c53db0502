/*
 * Connects the success dialog layout's five id'd views and its root FrameLayout to the abstract
 * binding's fields. The library walks the inflated tree with the static id table to fill a
 * six-entry array, the private constructor casts the entries into the base constructor, and
 * invalidateAll schedules a first pass. The binding holds no variables, so each pass only clears
 * the dirty flag.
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

public class DialogPhoneInfoInquirySuccessBindingImpl extends DialogPhoneInfoInquirySuccessBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indices into the array built by mapBindings; changing one means changing
    // the matching cast in the constructor.
    sViewsWithIds.put(R.id.tv_phone, 1);
    sViewsWithIds.put(R.id.tv_fee, 2);
    sViewsWithIds.put(R.id.tv_manufacturer, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogPhoneInfoInquirySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPhoneInfoInquirySuccessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order: slot 5
    // (tv_confirm) goes first as the ShapeTextView and slot 1 (tv_phone) goes last.
    super(bindingComponent, root, 0, (ShapeTextView)bindings[5], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1]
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
