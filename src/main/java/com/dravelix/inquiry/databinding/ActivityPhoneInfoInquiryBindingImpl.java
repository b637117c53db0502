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
 * This binding has no variables and maps 8 views by id.
 */
public class ActivityPhoneInfoInquiryBindingImpl extends ActivityPhoneInfoInquiryBinding {
  /**
   * There are no includes in this layout.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Each listed id gets a fixed slot in the bindings array. Ids that are not listed are not
   * captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.telecom_layout, 4);
    sViewsWithIds.put(R.id.unicom_layout, 5);
    sViewsWithIds.put(R.id.mobile_layout, 6);
    sViewsWithIds.put(R.id.inquiry_button, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set initially, so hasPendingBindings is true before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityPhoneInfoInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is the root plus 8 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * There are 9 slots, with the root at 0. Casts must match the widget types in the layout. For
   * example, mobileLayout is bindings[6] and telecomLayout is bindings[4].
   */
  private ActivityPhoneInfoInquiryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (FrameLayout)bindings[8], (ImageView)bindings[2], (TextView)bindings[7], (LinearLayout)bindings[6], (LinearLayout)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[5], (View)bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // The binding starts dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags share a lock with invalidateAll, so a clear and an invalidation do not interleave.
    synchronized (this) {
      // Nothing of this layout is bound, so executing only clears the dirty flags.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This read is locked, but the result may change as soon as the lock is released.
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
    // The rebind request runs after the lock is released.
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
    switch (localFieldId) {
      default:
        // No observable fields are bound.
        return false;
    }
  }
}
