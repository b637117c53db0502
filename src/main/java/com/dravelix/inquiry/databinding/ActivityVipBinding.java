/*
 * Gives typed access to the views of the activity_vip layout. The ActivityVipBindingImpl subclass
 * maps each view to a slot in a bindings array and hands it to the protected constructor, which
 * keeps it in a final field for the binding's life. The static inflate methods build an instance
 * through ViewDataBinding.inflateInternal, and the one-argument form only adds DataBindingUtil's
 * default component.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_vip layout. It exposes the 15 views with ids and the include_title_bar
 * include as l (IncludeTitleBarBinding), and declares no variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final ShapeConstraintLayout d;

  @NonNull
  public final ShapeConstraintLayout e;

  @NonNull
  public final ShapeConstraintLayout f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  /**
   * Holds the include's own binding, slot 1 in the subclass's map; the subclass registers it with
   * setContainedBinding, so invalidation, execution and the lifecycle owner are forwarded to it.
   */
  @NonNull
  public final IncludeTitleBarBinding l;

  /**
   * Parameters run in ASCII name order, capitals before lower case, so A comes first though the
   * subclass reads it from slot 16; the subclass passes 1 as the local field count, for the
   * include.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView A, TextView B, TextView C, TextView D, TextView E, TextView F, TextView b,
      TextView c, ShapeConstraintLayout d, ShapeConstraintLayout e, ShapeConstraintLayout f,
      ImageView g, ImageView i, LinearLayout j, LinearLayout k, IncludeTitleBarBinding l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, (ViewGroup) null, false, component);
  }
}
