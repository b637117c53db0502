/*
 * Binds the dialog_vip ConstraintLayout tree, with twenty-three id'd views of several kinds
 * (constraint layouts, guidelines, image views, plain and shape linear layouts, text views), to
 * the abstract binding's fields. A static id table assigns each view a slot, mapBindings fills a
 * twenty-four-entry array, and the private constructor casts each slot into the base constructor.
 * A single dirty flag drives pending-binding checks; because the layout declares no variables,
 * executeBindings only clears it.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.cssq.ad.R;

public class DialogVipBindingImpl extends DialogVipBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys come from three R classes; each slot from 1 to 23 is used exactly once, and slot 0 is
    // left for the root ConstraintLayout.
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_top_text, 2);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_limited_time, 3);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.cl11, 4);
    sViewsWithIds.put(com.cssq.base.R.id.guideline, 5);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_privilege, 6);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll1, 7);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_vip_1, 8);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_vip_3, 9);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_vip_4, 10);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_vip_2, 11);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.cl_center, 12);
    sViewsWithIds.put(R.id.tv_app_name, 13);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.guideline2, 14);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_price, 15);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_original_price, 16);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_pay_wechat, 17);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.iv_wechat_select, 18);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_pay_alipay, 19);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.iv_alipay_select, 20);
    sViewsWithIds.put(R.id.tv_cancel, 21);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.ll_open, 22);
    sViewsWithIds.put(com.billdataqueryfy.online.R.id.tv_open, 23);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is one slot for the root plus the twenty-three mapped views, so it must exceed the
    // highest slot, 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 4 goes first as a
    // ConstraintLayout and slot 2 last as a TextView. Slots 18 and 20 must be AppCompatImageView
    // and slots 7 and 22 ShapeLinearLayout, or the casts throw ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[12], (Guideline)bindings[5], (Guideline)bindings[14], (ImageView)bindings[1], (AppCompatImageView)bindings[20], (AppCompatImageView)bindings[18], (ShapeLinearLayout)bindings[7], (ShapeLinearLayout)bindings[22], (LinearLayout)bindings[19], (LinearLayout)bindings[17], (LinearLayout)bindings[6], (LinearLayout)bindings[8], (LinearLayout)bindings[11], (LinearLayout)bindings[9], (LinearLayout)bindings[10], (TextView)bindings[13], (TextView)bindings[21], (TextView)bindings[3], (TextView)bindings[23], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to find the root, then setRootTag stores this binding on
    // the root view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Runs from the library's rebind pass after invalidateAll; with nothing to bind, it only
      // resets the flag so hasPendingBindings turns false.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Trace: the flag is -1 at field init, 1 after the constructor's invalidateAll, and 0 after
      // executeBindings, so this returns true until the first pass.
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
