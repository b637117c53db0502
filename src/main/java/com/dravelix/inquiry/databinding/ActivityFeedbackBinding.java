/*
 * Gives the feedback screen typed references to its 5 views with ids, two of them EditTexts.
 * ActivityFeedbackBindingImpl locates them in the inflated tree and hands them to the protected
 * constructor. The static inflate methods are the entry points; both reach
 * ViewDataBinding.inflateInternal with R.layout.activity_feedback.
 */
package com.dravelix.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;

/**
 * Binding for the activity_feedback layout. It exposes the 5 views with ids, and declares no
 * variables.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View vStatusBar;

  /**
   * The Impl passes bindings[4] as etContact and bindings[3] as etContent. Both are EditText, so
   * swapping them would still compile but mix up the two fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, ImageView ivBack, TextView tvCommit,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the component set as the default through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, (ViewGroup) null, false, component);
  }
}
