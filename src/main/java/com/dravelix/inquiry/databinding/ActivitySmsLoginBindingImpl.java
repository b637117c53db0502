package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.billdataqueryfy.online.R;

/**
 * This layout has no variables. The include_title_bar include (field toolbar) is a contained
 * binding: it counts as one local field, and invalidating or executing this binding forwards to it.
 */
public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // It is sized 8, the same count passed to mapBindings for the bindings array.
    sIncludes = new IncludedLayouts(8);
    // Each include sits directly under the root (index 0), where mapBindings looks for it, and
    // its own binding is stored at the index given here.
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root, then the include; these indexes feed the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.tv_send_sms, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.tv_help, 6);
    sViewsWithIds.put(R.id.tv_agreement, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set initially, so both this binding and the include read as dirty before
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivitySmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root plus 1 include and 6 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * There are 8 slots: the root at 0, the toolbar binding at 1, and views at 2 to 7. For example,
   * btnLogin is bindings[5] and etPhone is bindings[2].
   */
  private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 1, (TextView)bindings[5], (EditText)bindings[3], (EditText)bindings[2], (IncludeTitleBarBinding)bindings[1], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);
    // This registers toolbar as local field 0, so its invalidations reach onFieldChange. It relies
    // on the count of 1 passed to super.
    setContainedBinding(this.toolbar);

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
    // The include runs its own bindings only after this binding's flags are cleared.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty include alone still makes this binding report pending work.
    if (toolbar.hasPendingBindings()) {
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
    // The include is invalidated too, so a full rebind also covers its views.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // This is forwarded so that the include uses the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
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
        return onChangeToolbar((IncludeTitleBarBinding) object, fieldId);
      default:
        // Only the includes are observed.
        return false;
    }
  }

  /**
   * Returns true only for field id 0. Any other field id of the include is ignored here.
   */
  private boolean onChangeToolbar(IncludeTitleBarBinding toolbar, int fieldId) {
    // Field id 0 is BR._all, which an included binding reports when it is invalidated.
    if (fieldId == 0) {
      synchronized (this) {
          // Bit 0x1 marks the include as changed. It is only set here and is cleared in
          // executeBindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
