package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.billdataqueryfy.online.R;
import com.cssq.base.view.checkbox.SmoothCheckBox;

/**
 * This binding has no variables and maps 7 views by id.
 */
public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes, so mapBindings gets null and collects only the root and the views by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.tv_dear, 1);
    sViewsWithIds.put(R.id.tv_agreement_part1, 2);
    sViewsWithIds.put(R.id.check_box, 3);
    sViewsWithIds.put(R.id.tv_agreement, 4);
    sViewsWithIds.put(R.id.tv_allow, 5);
    sViewsWithIds.put(R.id.tv_not_allow, 6);
    sViewsWithIds.put(R.id.ad_content, 7);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  /**
   * root must be an inflated dialog_agreement_strict_mode root. bindings[0] is cast to
   * FrameLayout, so another root type throws ClassCastException.
   */
  public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root plus 7 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Local field count 0 means no observers are registered, so onFieldChange receives no real
   * field.
   */
  private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (FrameLayout)bindings[7], (SmoothCheckBox)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // The binding starts dirty so that the first rebind pass runs.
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
   * Only this binding's own flag is checked, because there are no includes to ask.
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
          // Bit 0x1 is the only flag, because no variables or observables exist.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for any id, so the result cannot show whether the id belongs to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted without being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are bound.
        return false;
    }
  }
}
