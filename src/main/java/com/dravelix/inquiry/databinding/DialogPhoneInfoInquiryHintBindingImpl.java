/*
 * Wires the hint dialog layout's views into the abstract binding. A static id-to-slot table tells
 * the library's tree walk where each view goes, the private constructor casts the slots into the
 * base fields, and one dirty flag tracks whether a rebind is pending. The layout has no variables
 * or observable fields, so a binding pass only clears the flag.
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

public class DialogPhoneInfoInquiryHintBindingImpl extends DialogPhoneInfoInquiryHintBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root; tv_content lands in slot 1 and tv_confirm in slot 2, so the
    // array handed to the constructor has three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_confirm, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts non-zero so hasPendingBindings reports true before the first executeBindings; the
   * constructor's invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public DialogPhoneInfoInquiryHintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogPhoneInfoInquiryHintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeTextView)bindings[2]
        , (TextView)bindings[1]);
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
