/*
 * Gives an activity typed, final references to the ten id-bearing views of the
 * activity_home_unit_convert layout, among them one EditText and a FrameLayout container. A
 * concrete subclass finds the views and passes them to the protected constructor. The static
 * inflate methods create the layout and return it as this type.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the activity_home_unit_convert layout. It exposes the 10 views with ids, and declares
 * no variables.
 */
public abstract class ActivityHomeUnitConvertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputUnitLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout resultUnitLayout;

  @NonNull
  public final TextView resultUnitText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View vStatusBar;

  /**
   * Views arrive in alphabetical order of field name. The four TextViews and two LinearLayouts
   * share types, so swapping any two of them still compiles but points the fields at the wrong
   * views.
   */
  protected ActivityHomeUnitConvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView backButton, TextView commitButton,
      EditText inputEdit, LinearLayout inputUnitLayout, TextView resultText,
      LinearLayout resultUnitLayout, TextView resultUnitText, TextView unitText, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.commitButton = commitButton;
    this.inputEdit = inputEdit;
    this.inputUnitLayout = inputUnitLayout;
    this.resultText = resultText;
    this.resultUnitLayout = resultUnitLayout;
    this.resultUnitText = resultUnitText;
    this.unitText = unitText;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityHomeUnitConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels with the inflated view into the binding that is produced.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeUnitConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityHomeUnitConvertBinding>inflateInternal(inflater, R.layout.activity_home_unit_convert, (ViewGroup) null, false, component);
  }
}
