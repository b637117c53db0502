package com.dravelix.inquiry.ui.home.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.UploadTask;

/**
 * Generated code, as Aria's annotation processor (not served) writes it: the upload listener proxy for
 * the @Upload methods of HomeNetDiagnoseActivity, which Aria finds by name when the activity registers.
 */
public final class HomeNetDiagnoseActivity$$UploadListenerProxy extends AptNormalTaskListener<UploadTask> {
  private HomeNetDiagnoseActivity obj;

  @Override
  public void onTaskRunning(final UploadTask task) {
    // obj stays null until setListener runs, so Aria must call setListener before any progress
    // arrives.
    obj.onUploadProgress(task);
  }

  @Override
  public void setListener(final Object obj) {
    // Anything other than a HomeNetDiagnoseActivity makes this cast throw ClassCastException.
    this.obj = (HomeNetDiagnoseActivity) obj;
  }
}
