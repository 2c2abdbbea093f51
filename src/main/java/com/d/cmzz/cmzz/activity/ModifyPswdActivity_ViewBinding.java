/*
 * Binds ModifyPswdActivity's views from a view tree. It stores the back layout, title and three
 * password fields in the activity's fields, and sends taps on the back layout and the confirm
 * button to the activity's onClick. The two tapped views are also kept here so that unbind can
 * detach their listeners. unbind then clears every field and can run only once.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

public class ModifyPswdActivity_ViewBinding implements Unbinder {
  private ModifyPswdActivity target;

  private View backView;

  private View sureView;

  @UiThread
  public ModifyPswdActivity_ViewBinding(ModifyPswdActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPswdActivity_ViewBinding(final ModifyPswdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.ll_back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.oldPswd = Utils.findRequiredViewAsType(source, R.id.et_old_pswd, "field 'oldPswd'", EditText.class);
    target.FirstNew = Utils.findRequiredViewAsType(source, R.id.et_first_new, "field 'FirstNew'", EditText.class);
    target.SecondNew = Utils.findRequiredViewAsType(source, R.id.et_second_new, "field 'SecondNew'", EditText.class);
    // The confirm button has no activity field, so sureView is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPswdActivity target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.oldPswd = null;
    target.FirstNew = null;
    target.SecondNew = null;

    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
