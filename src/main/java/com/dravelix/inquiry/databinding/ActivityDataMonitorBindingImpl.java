package com.dravelix.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.billdataqueryfy.online.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * This binding has no variables and maps 9 views by id.
 */
public class ActivityDataMonitorBindingImpl extends ActivityDataMonitorBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means the layout has no include tags to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_usage, 5);
    sViewsWithIds.put(R.id.tv_usage_formatted, 6);
    sViewsWithIds.put(R.id.dm_tl, 7);
    sViewsWithIds.put(R.id.dm_chart, 8);
    // dm_rv is last at 9. A new id would take 10, and the count passed to mapBindings would become
    // 11.
    sViewsWithIds.put(R.id.dm_rv, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityDataMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 is the root plus 9 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityDataMonitorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (LineChart)bindings[8], (RecyclerView)bindings[9], (TabLayout)bindings[7], (ImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6]
        );
    // This cast fails at construction if the layout's root is no longer a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    // The root is tagged with this binding so DataBindingUtil.getBinding can find it from the
    // view.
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
        // Any set bit counts as pending, including the -1 left before invalidateAll.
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
