/*
 * Butter Knife binding that assigns DaiBanDetailActivity's five annotated view fields by id and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches any root it is given. Every lookup is required, so a layout
 * without one of these ids makes construction throw rather than leave a null field.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

public class DaiBanDetailActivity_ViewBinding implements Unbinder {
  private DaiBanDetailActivity target;

  @UiThread
  public DaiBanDetailActivity_ViewBinding(DaiBanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiBanDetailActivity_ViewBinding(DaiBanDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
    target.tv_send_detail = Utils.findRequiredViewAsType(source, R.id.tv_send_detail, "field 'tv_send_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiBanDetailActivity target = this.target;
    // unbind works once only: a second call finds target already null and throws, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tv_send_time = null;
    target.tv_send_type = null;
    target.tv_send_detail = null;
  }
}
