/*
 * Binds the activity_home_net_diagnose layout to typed fields without binding any data. The static
 * id table maps each view id to an array slot, and mapBindings fills a 19-slot array from the
 * root. The private constructor then casts those slots into the superclass fields. Afterward the
 * only state is a dirty-flag word: construction and invalidateAll set it, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.billdataqueryfy.online.R;

/**
 * This binding has no variables and maps 18 views by id.
 */
public class ActivityHomeNetDiagnoseBindingImpl extends ActivityHomeNetDiagnoseBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root; these indexes feed the casts in the private constructor.
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.diagnose_anim_view, 3);
    sViewsWithIds.put(R.id.tv_diagnose_status, 4);
    sViewsWithIds.put(R.id.iv_ping_loading, 5);
    sViewsWithIds.put(R.id.ll_ping, 6);
    sViewsWithIds.put(R.id.tv_ping, 7);
    sViewsWithIds.put(R.id.iv_ping_result, 8);
    sViewsWithIds.put(R.id.iv_upload_loading, 9);
    sViewsWithIds.put(R.id.ll_upload, 10);
    sViewsWithIds.put(R.id.tv_upload_speed, 11);
    sViewsWithIds.put(R.id.iv_upload_result, 12);
    sViewsWithIds.put(R.id.iv_download_loading, 13);
    sViewsWithIds.put(R.id.ll_download, 14);
    sViewsWithIds.put(R.id.tv_download_speed, 15);
    sViewsWithIds.put(R.id.iv_download_result, 16);
    sViewsWithIds.put(R.id.btn_diagnose, 17);
    sViewsWithIds.put(R.id.fl_ad_container, 18);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work from the moment it exists.
   * invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the view tree under root and puts each view whose id appears in
   * sViewsWithIds into its mapped slot. An id absent from the layout leaves its slot null.
   */
  public ActivityHomeNetDiagnoseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 19 is the root plus 18 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityHomeNetDiagnoseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 0, (ShapeTextView)bindings[17], (LottieAnimationView)bindings[3], (FrameLayout)bindings[18], (ImageView)bindings[2], (ImageView)bindings[13], (ImageView)bindings[16], (ImageView)bindings[5], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[12], (LinearLayout)bindings[14], (LinearLayout)bindings[6], (LinearLayout)bindings[10], (TextView)bindings[4], (TextView)bindings[15], (TextView)bindings[7], (TextView)bindings[11], (View)bindings[1]
        );
    // The root slot is cast to LinearLayout, so the layout's root element must be one or this
    // constructor throws ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once its views are mapped.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Schedules the first binding pass; until that pass runs, hasPendingBindings returns true.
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
   * For example, right after construction the flags are 0x1 and this returns true. Once
   * executeBindings has run they are 0 and it returns false.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of zero, so no observable field is ever
    // registered and every id falls through to false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
