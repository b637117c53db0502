/*
 * Gives typed access to the five id-bearing views of the item_vip layout, whose root the subclass
 * treats as a FrameLayout. inflate passes the layout to ViewDataBinding.inflateInternal, which
 * builds an ItemVipBindingImpl. That subclass maps the ids to array indexes and hands the cast
 * views to the protected constructor to store.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.billdataqueryfy.online.R;

/**
 * Binding for the item_vip layout. It exposes the 5 views with ids, and declares no variables.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView i;

  /**
   * Arguments arrive as bindings[1], [2], [5], [4] and [3], matching R.id.a, b, e, f and i; the
   * four TextView parameters share a type, so a reordering would still compile but bind the wrong
   * views.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout a, TextView b, TextView e, TextView f, TextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.e = e;
    this.f = f;
    this.i = i;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, (ViewGroup) null, false, component);
  }
}
