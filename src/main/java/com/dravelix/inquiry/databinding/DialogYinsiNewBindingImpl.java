/*
 * Finds the 13 id-bearing views of the dialog layout in one pass and hands them to the base
 * binding. The static table maps each view id to a slot, the public constructor has mapBindings
 * fill a slot array from the root, and the private constructor casts each slot to its view type.
 * With no variables or observed fields, the dirty flag only records whether invalidateAll has run
 * since the last executeBindings.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

/**
 * This binding has no variables and maps 13 views by id.
 */
public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {
  /**
   * No included layouts contribute bindings, so mapBindings gets null here.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.shape_linear, 1);
    sViewsWithIds.put(R.id.image_icon, 2);
    sViewsWithIds.put(R.id.text_footer, 3);
    sViewsWithIds.put(R.id.scroll_content, 4);
    sViewsWithIds.put(R.id.text_body, 5);
    sViewsWithIds.put(R.id.text_header, 6);
    sViewsWithIds.put(R.id.linear_compat, 7);
    sViewsWithIds.put(R.id.shape_frame, 8);
    sViewsWithIds.put(R.id.shape_relative, 9);
    sViewsWithIds.put(R.id.smooth_check_box, 10);
    sViewsWithIds.put(R.id.text_action, 11);
    sViewsWithIds.put(R.id.shape_button, 12);
    sViewsWithIds.put(R.id.ad_content, 13);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, every bit set, so the binding reports pending work even before invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1;

  public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 14 is the root plus 13 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Example: R.id.ad_content is put at slot 13, so bindings[13] is cast to FrameLayout and passed
   * as the first view argument; a wrong slot would throw ClassCastException or wire the wrong
   * view.
   */
  private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (FrameLayout)bindings[13], (ShapeFrameLayout)bindings[8], (SmoothCheckBox)bindings[10], (ImageView)bindings[2], (ShapeLinearLayout)bindings[1], (LinearLayoutCompat)bindings[7], (ShapeRelativeLayout)bindings[9], (ScrollView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (ShapeTextView)bindings[12], (AppCompatTextView)bindings[11]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // Tags the root with this binding so DataBindingUtil.getBinding can return it from the root
    // view later.
    setRootTag(root);
    // Called after every field is set; it marks the binding dirty and requests a rebind, so
    // executeBindings runs once even though it changes no views.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing of this layout is bound, so executing only clears the dirty flags.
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

  /**
   * Returns true for any id and stores nothing, since the layout declares no variables.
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
