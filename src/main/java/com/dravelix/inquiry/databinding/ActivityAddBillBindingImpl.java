/*
 * Finds the add-bill views after inflation and keeps the dirty-flag bookkeeping that
 * ViewDataBinding drives. The public constructor has mapBindings walk the inflated tree once and
 * fill a 22-slot array, using the id-to-index table built in the static block. The private
 * constructor casts those slots into the superclass fields, registers the binding on the root and
 * marks everything dirty. With no variables, executeBindings only resets mDirtyFlags, so a rebind
 * leaves the views unchanged.
 */
package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.billdataqueryfy.online.R;

/**
 * This binding has no variables and maps 21 views by id.
 */
public class ActivityAddBillBindingImpl extends ActivityAddBillBinding {
  /**
   * Null because the layout has no includes; mapBindings then matches views by id only.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tab1, 4);
    sViewsWithIds.put(R.id.tab2, 5);
    sViewsWithIds.put(R.id.ll_tab1, 6);
    sViewsWithIds.put(R.id.et_input_money, 7);
    sViewsWithIds.put(R.id.tv_input_time, 8);
    sViewsWithIds.put(R.id.et_watch_bet_operator, 9);
    sViewsWithIds.put(R.id.et_remarks, 10);
    sViewsWithIds.put(R.id.delete, 11);
    sViewsWithIds.put(R.id.tv_save_phone_bill, 12);
    sViewsWithIds.put(R.id.ll_tab2, 13);
    sViewsWithIds.put(R.id.et_input_money1, 14);
    sViewsWithIds.put(R.id.tv_input_time1, 15);
    sViewsWithIds.put(R.id.et_watch_bet_operator1, 16);
    sViewsWithIds.put(R.id.et_traffic_package1, 17);
    sViewsWithIds.put(R.id.et_remarks1, 18);
    sViewsWithIds.put(R.id.data_delete, 19);
    sViewsWithIds.put(R.id.tv_save_phone_data_bill, 20);
    sViewsWithIds.put(R.id.ad_container_view, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
   * invalidateAll sets it to 0x1; executeBindings later brings it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityAddBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 22 is the root plus 21 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast here must match the table in the static block. For example, R.id.iv_close maps to 2,
   * so bindings[2] is cast to ImageView and becomes ivClose, the eleventh view argument.
   */
  private ActivityAddBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (FrameLayout)bindings[21], (TextView)bindings[19], (TextView)bindings[11], (EditText)bindings[7], (EditText)bindings[14], (EditText)bindings[10], (EditText)bindings[18], (EditText)bindings[17], (EditText)bindings[9], (EditText)bindings[16], (ImageView)bindings[2], (LinearLayout)bindings[6], (LinearLayout)bindings[13], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[15], (TextView)bindings[12], (TextView)bindings[20], (TextView)bindings[3], (View)bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // Stores this binding on the root view so it can later be found from that view through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind through requestRebind.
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
   * Reads the flags under the same lock that invalidateAll and executeBindings take.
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
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Accepts any variable id and stores nothing, since the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No local field is registered (the count is 0), so no id reaches a case and every change is
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
