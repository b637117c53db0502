/*
 * Gives an activity typed, final references to the five id-bearing views of the
 * activity_phone_belong_place layout: a FrameLayout, an ImageView, a TextView, an EditText and a
 * plain View. A concrete subclass finds them and passes them in. The static inflate methods create
 * the layout and return it as this type.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_phone_belong_place layout. It exposes the 5 views with ids, and declares
 * no variables.
 */
public abstract class ActivityPhoneBelongPlaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View vStatusBar;

  /**
   * An EditText is also a TextView, and every argument is a View, so a misordered argument can
   * still compile. The order given here must be kept.
   */
  protected ActivityPhoneBelongPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView backButton, TextView commitButton,
      EditText inputEdit, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.commitButton = commitButton;
    this.inputEdit = inputEdit;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityPhoneBelongPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on with the inflated view into the binding that is produced.
   */
  @Deprecated
  @NonNull
  public static ActivityPhoneBelongPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityPhoneBelongPlaceBinding>inflateInternal(inflater, R.layout.activity_phone_belong_place, (ViewGroup) null, false, component);
  }
}
