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
import androidx.recyclerview.widget.RecyclerView;

import com.billdataqueryfy.online.R;

/**
 * This binding has no variables and maps 17 views by id.
 */
public class FragmentBillBindingImpl extends FragmentBillBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tv_first, 2);
    sViewsWithIds.put(R.id.tv_second, 3);
    sViewsWithIds.put(R.id.ad, 4);
    sViewsWithIds.put(R.id.ad2, 5);
    sViewsWithIds.put(R.id.fl_ad, 6);
    sViewsWithIds.put(R.id.ll_tab1, 7);
    sViewsWithIds.put(R.id.tv_start_time, 8);
    sViewsWithIds.put(R.id.btn_add1, 9);
    sViewsWithIds.put(R.id.tv_title_first, 10);
    sViewsWithIds.put(R.id.rv_first, 11);
    sViewsWithIds.put(R.id.ll_tab2, 12);
    sViewsWithIds.put(R.id.tv_end_time, 13);
    sViewsWithIds.put(R.id.btn_add2, 14);
    sViewsWithIds.put(R.id.tv_thr_head, 15);
    sViewsWithIds.put(R.id.rv_second, 16);
    // start_reward takes the last slot, 17, so mapBindings is given 18. Adding an id means raising
    // that count.
    sViewsWithIds.put(R.id.start_reward, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reads as pending until executeBindings first clears
   * it.
   */
  private long mDirtyFlags = -1;

  public FragmentBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 is the root plus 17 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  /**
   * As an example of the mapping, slot 4 (ad) becomes the first argument. Slot 1 (status_bar_view)
   * becomes the eleventh, cast only to View. Renumbering the id table means rechecking every cast
   * here.
   */
  private FragmentBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[9], (TextView)bindings[14], (FrameLayout)bindings[6], (LinearLayout)bindings[7], (LinearLayout)bindings[12], (RecyclerView)bindings[11], (RecyclerView)bindings[16], (FrameLayout)bindings[17], (View)bindings[1], (TextView)bindings[13], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[15], (TextView)bindings[10]
        );
    // Unlike the dialog bindings, the root here must be a LinearLayout; a root of any other type
    // fails this cast at construction.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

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
    // Called after the lock is released.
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
