/*
 * Finds TimeViewDetailActivity's header, status and content views in a view tree and stores them
 * in the activity's fields. It also wires ll_back and tv_right_text to the activity's onClick.
 * Only those two views get listeners, so they are the only views kept here for unbind. unbind
 * nulls every field and then detaches both listeners, and a second unbind throws because target is
 * already null.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

public class TimeViewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the already-unbound flag.
   */
  private TimeViewDetailActivity target;

  private View viewLlBack;

  private View viewTvRightText;

  @UiThread
  public TimeViewDetailActivity_ViewBinding(TimeViewDetailActivity target) {
    // Uses the decor view as the search root, so this constructor works only after the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeViewDetailActivity_ViewBinding(final TimeViewDetailActivity target, View source) {
    this.target = target;

    View view;
    // Both ll_back and tv_right_text call onClick, so onClick has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named title but is found by tv_title; the description string carries the field
    // name, so a lookup failure reports 'title'.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they need no kept reference and unbind only nulls their
    // fields.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_write_num = Utils.findRequiredViewAsType(source, R.id.tv_write_num, "field 'tv_write_num'", TextView.class);
    target.tv_anjian = Utils.findRequiredViewAsType(source, R.id.tv_anjian, "field 'tv_anjian'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_work_status = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    target.ll_bohui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'll_bohui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeViewDetailActivity target = this.target;
    // Throws on a second call, which keeps the later setOnClickListener calls from running on
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.title = null;
    target.tv_create = null;
    target.tv_right_text = null;
    target.tv_content = null;
    target.tv_write_num = null;
    target.tv_anjian = null;
    target.tv_data = null;
    target.tv_time = null;
    target.tv_work_status = null;
    target.tv_bohui = null;
    target.ll_bohui = null;

    // Both listeners capture target, so detaching them drops the views' hold on the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
  }
}
