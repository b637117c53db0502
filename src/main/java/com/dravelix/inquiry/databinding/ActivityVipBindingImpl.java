package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeConstraintLayout;
import com.billdataqueryfy.online.R;

/**
 * This layout has no variables. The include_title_bar include (field l) is a contained binding: it
 * counts as one local field, and invalidating or executing this binding forwards to it.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to 17, the same slot count the public constructor passes to mapBindings. The two
    // counts must stay equal.
    sIncludes = new IncludedLayouts(17);
    // Each include sits directly under the root (index 0), where mapBindings looks for it, and
    // its own binding is stored at the index given here.
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root, then the include; these indexes feed the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.b, 2);
    sViewsWithIds.put(R.id.c, 3);
    sViewsWithIds.put(R.id.d, 4);
    sViewsWithIds.put(R.id.D, 5);
    sViewsWithIds.put(R.id.e, 6);
    sViewsWithIds.put(R.id.E, 7);
    sViewsWithIds.put(R.id.f, 8);
    sViewsWithIds.put(R.id.F, 9);
    sViewsWithIds.put(R.id.k, 10);
    sViewsWithIds.put(R.id.i, 11);
    sViewsWithIds.put(R.id.j, 12);
    sViewsWithIds.put(R.id.g, 13);
    sViewsWithIds.put(R.id.C, 14);
    sViewsWithIds.put(R.id.B, 15);
    sViewsWithIds.put(R.id.A, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as dirty until the constructor's invalidateAll sets it
   * to 0x2.
   */
  private long mDirtyFlags = -1;

  /**
   * root must be an inflated activity_vip root. bindings[0] is cast to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 17 is the root plus 1 include and 15 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count 1 reserves slot 0 for the include l, which onFieldChange handles as case
   * 0.
   */
  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 1, (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[3], (ShapeConstraintLayout)bindings[4], (ShapeConstraintLayout)bindings[6], (ShapeConstraintLayout)bindings[8], (ImageView)bindings[13], (ImageView)bindings[11], (LinearLayout)bindings[12], (LinearLayout)bindings[10], (IncludeTitleBarBinding)bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);
    // Registered before invalidateAll, which also invalidates l, so the include's rebind request
    // is routed through this binding.
    setContainedBinding(this.l);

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
    // Runs after the flags are cleared and outside the lock, so the include's own locking is not
    // nested inside this one.
    executeBindingsOn(l);
  }

  /**
   * Pending if this binding's flags are set or the include still has work. The include is asked
   * outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (l.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x2L is the binding's own flag; the lower bits belong to the includes.
          mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so one call marks both bindings dirty before the rebind
    // is requested.
    l.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include uses the same lifecycle owner as this binding.
    l.setLifecycleOwner(lifecycleOwner);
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
      case 0:
        return onChangeL((IncludeTitleBarBinding) object, fieldId);
      default:
        // Only the includes are observed.
        return false;
    }
  }

  /**
   * Any other field id returns false and leaves the flags alone, so no rebind is requested for it.
   */
  private boolean onChangeL(IncludeTitleBarBinding l, int fieldId) {
    // Field id 0 is BR._all, which an included binding reports when it is invalidated.
    if (fieldId == 0) {
      synchronized (this) {
          // OR keeps bit 0x2, so work pending from invalidateAll is not lost when the include
          // reports a change.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
