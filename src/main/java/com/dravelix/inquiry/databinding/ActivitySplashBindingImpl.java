package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.billdataqueryfy.online.R;

/**
 * This layout has no variables. The include_splash_layout_loading include (field includeLoading) is
 * a contained binding: it counts as one local field, and invalidating or executing this binding
 * forwards to it.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // It is sized 3, matching the bindings array count used by mapBindings.
    sIncludes = new IncludedLayouts(3);
    // Each include sits directly under the root (index 0), where mapBindings looks for it, and
    // its own binding is stored at the index given here.
    sIncludes.setIncludes(0, new String[] {"include_splash_layout_loading"}, new int[] {1}, new int[] {R.layout.include_splash_layout_loading});
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root, then the include; these indexes feed the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.splashAdContainer, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set at construction, so this binding and its include read as dirty until the
   * first execution.
   */
  private long mDirtyFlags = -1;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the root plus 1 include and 1 mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * There are 3 slots: the root at 0, the includeLoading binding at 1, and splashAdContainer at 2.
   * A wrong cast throws ClassCastException.
   */
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 1, (IncludeSplashLayoutLoadingBinding)bindings[1], (FrameLayout)bindings[2]
        );
    // The root at index 0 must be a FrameLayout here.
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);
    // This registers includeLoading as local field 0, so its invalidations arrive at
    // onFieldChange. It needs the count of 1 passed to super.
    setContainedBinding(this.includeLoading);

    setRootTag(root);
    // The binding starts dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The lock is shared with invalidateAll and onChangeIncludeLoading, so a flag update is not
    // lost against this clear.
    synchronized (this) {
      // Nothing of this layout is bound, so executing only clears the dirty flags.
      this.mDirtyFlags = 0;
    }
    // The include executes after this binding's flags are cleared.
    executeBindingsOn(includeLoading);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts as pending here.
    if (includeLoading.hasPendingBindings()) {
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
    // The include is invalidated as well, so its views rebind together with this binding.
    includeLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // This is forwarded so the include observes with the same lifecycle owner.
    includeLoading.setLifecycleOwner(lifecycleOwner);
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
        return onChangeIncludeLoading((IncludeSplashLayoutLoadingBinding) object, fieldId);
      default:
        // Only the includes are observed.
        return false;
    }
  }

  /**
   * Returns true only for field id 0. Other field ids from the include are not tracked.
   */
  private boolean onChangeIncludeLoading(IncludeSplashLayoutLoadingBinding includeLoading, int fieldId) {
    // Field id 0 is BR._all, which an included binding reports when it is invalidated.
    if (fieldId == 0) {
      synchronized (this) {
          // Bit 0x1 marks the include as changed. It is ORed in here and cleared in
          // executeBindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
