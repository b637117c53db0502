/*
 * Gives typed access to the seventeen id-bearing views of the fragment_tip layout. inflate passes
 * the layout to ViewDataBinding.inflateInternal, which builds a FragmentTipBindingImpl. That
 * subclass maps each id to an array index and hands the cast views to the protected constructor in
 * parameter order, and the constructor stores them in final fields. The binding declares no
 * variables, so it only serves these references.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the fragment_tip layout. It exposes the 17 views with ids, and declares no variables.
 */
public abstract class FragmentTipBinding extends ViewDataBinding {
  /**
   * Filled from bindings[11], the index FragmentTipBindingImpl assigns to R.id.a; the parameter
   * order, not the index order, decides which view each field receives.
   */
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final FrameLayout g;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final View viewTop;

  /**
   * Parameters of the same type sit side by side, so reordering them still compiles but binds
   * views to the wrong fields; keep them in step with the casts in FragmentTipBindingImpl.
   */
  protected FragmentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, TextView c, TextView d, TextView e, TextView f, FrameLayout g,
      LinearLayout i, LinearLayout j, TextView k, TextView l, TextView m, TextView n, TextView o,
      TextView p, TextView q, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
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
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<FragmentTipBinding>inflateInternal(inflater, R.layout.fragment_tip, (ViewGroup) null, false, component);
  }
}
