package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.billdataqueryfy.online.R;

/**
 * This binding has no variables and maps 11 views by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
  /**
   * Null, so no included layouts are mapped into this binding.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view resource ids and values are slots in the bindings array. Each slot must be
    // unique and below the count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.fl_ad, 3);
    sViewsWithIds.put(R.id.cv_feedback, 4);
    sViewsWithIds.put(R.id.cv_share, 5);
    sViewsWithIds.put(R.id.cv_about, 6);
    sViewsWithIds.put(R.id.cv_service_protocol, 7);
    sViewsWithIds.put(R.id.cv_privacy_protocol, 8);
    sViewsWithIds.put(R.id.cv_personal_config, 9);
    sViewsWithIds.put(R.id.tv_sdk, 10);
    sViewsWithIds.put(R.id.tv_gh, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending from construction. The constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 is the root plus 11 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * For example, cvAbout is the first view parameter and reads slot 6, where cv_about was put.
   */
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (CardView)bindings[6], (CardView)bindings[4], (CardView)bindings[9], (CardView)bindings[8], (CardView)bindings[7], (CardView)bindings[5], (FrameLayout)bindings[3], (View)bindings[1], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[2]
        );
    // This cast throws if the layout root stops being a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // The binding starts dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The instance lock guards mDirtyFlags, because a plain long write is not guaranteed atomic in
    // Java.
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
          // Bit 0x1 is the only flag, because no variables or observables exist.
          mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock, so no monitor is held while a rebind is scheduled.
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
    // A local field count of 0 was passed up, so every id falls through to default.
    switch (localFieldId) {
      default:
        // No observable fields are bound.
        return false;
    }
  }
}
