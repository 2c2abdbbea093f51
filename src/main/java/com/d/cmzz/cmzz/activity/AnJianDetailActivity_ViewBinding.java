/*
 * Binds the detail screen's views to the activity's fields and clears them again. The constructor
 * looks up each required view by id in a root view and casts it into the matching field. With only
 * the activity passed, that root is the window's decor view. unbind drops the activity reference
 * and nulls every field it set. The binding should be built once, after the layout is in place,
 * and unbound once, since a second unbind throws.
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

public class AnJianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it already
   * ran.
   */
  private AnJianDetailActivity target;

  @UiThread
  public AnJianDetailActivity_ViewBinding(AnJianDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianDetailActivity_ViewBinding(AnJianDetailActivity target, View source) {
    // Kept so unbind can later reach and clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is absent from source or
    // the view is not the given class. The quoted string names the field in that message, so the
    // first missing view stops the rest from binding.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // Field names differ from ids here and on the next line: title comes from tv_title and
    // RightText from tv_right_text.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.RightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'RightText'", TextView.class);
    target.tv_anjian_name = Utils.findRequiredViewAsType(source, R.id.tv_anjian_name, "field 'tv_anjian_name'", TextView.class);
    target.tv_anjian_num = Utils.findRequiredViewAsType(source, R.id.tv_anjian_num, "field 'tv_anjian_num'", TextView.class);
    target.tv_anjian_type = Utils.findRequiredViewAsType(source, R.id.tv_anjian_type, "field 'tv_anjian_type'", TextView.class);
    target.tv_anjian_daili = Utils.findRequiredViewAsType(source, R.id.tv_anjian_daili, "field 'tv_anjian_daili'", TextView.class);
    target.tv_anjian_ds = Utils.findRequiredViewAsType(source, R.id.tv_anjian_ds, "field 'tv_anjian_ds'", TextView.class);
    target.tv_anjian_xd = Utils.findRequiredViewAsType(source, R.id.tv_anjian_xd, "field 'tv_anjian_xd'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_anjian_lian = Utils.findRequiredViewAsType(source, R.id.tv_anjian_lian, "field 'tv_anjian_lian'", TextView.class);
    target.tv_anjian_pswd = Utils.findRequiredViewAsType(source, R.id.tv_anjian_pswd, "field 'tv_anjian_pswd'", TextView.class);
    target.tv_anjian_desc = Utils.findRequiredViewAsType(source, R.id.tv_anjian_desc, "field 'tv_anjian_desc'", TextView.class);
    target.tv_client_xy = Utils.findRequiredViewAsType(source, R.id.tv_client_xy, "field 'tv_client_xy'", TextView.class);
    target.tv_client_type = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tv_client_type'", TextView.class);
    target.tv_client_hy = Utils.findRequiredViewAsType(source, R.id.tv_client_hy, "field 'tv_client_hy'", TextView.class);
    target.tv_client_db = Utils.findRequiredViewAsType(source, R.id.tv_client_db, "field 'tv_client_db'", TextView.class);
    target.tv_client_regist = Utils.findRequiredViewAsType(source, R.id.tv_client_regist, "field 'tv_client_regist'", TextView.class);
    target.tv_client_address = Utils.findRequiredViewAsType(source, R.id.tv_client_address, "field 'tv_client_address'", TextView.class);
    target.tv_lc_num = Utils.findRequiredViewAsType(source, R.id.tv_lc_num, "field 'tv_lc_num'", TextView.class);
    target.tv_lc_kh = Utils.findRequiredViewAsType(source, R.id.tv_lc_kh, "field 'tv_lc_kh'", TextView.class);
    target.tv_lc_xgf = Utils.findRequiredViewAsType(source, R.id.tv_lc_xgf, "field 'tv_lc_xgf'", TextView.class);
    target.tv_lc_xdf = Utils.findRequiredViewAsType(source, R.id.tv_lc_xdf, "field 'tv_lc_xdf'", TextView.class);
    target.tv_lc_refuse = Utils.findRequiredViewAsType(source, R.id.tv_lc_refuse, "field 'tv_lc_refuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnJianDetailActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing, which exposes double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity afterwards.
    this.target = null;

    // Nulling the view fields lets the views be released while the activity object lives on. Any
    // code that reads these fields after unbind gets null.
    target.ll_back = null;
    target.title = null;
    target.RightText = null;
    target.tv_anjian_name = null;
    target.tv_anjian_num = null;
    target.tv_anjian_type = null;
    target.tv_anjian_daili = null;
    target.tv_anjian_ds = null;
    target.tv_anjian_xd = null;
    target.tv_create_time = null;
    target.tv_anjian_lian = null;
    target.tv_anjian_pswd = null;
    target.tv_anjian_desc = null;
    target.tv_client_xy = null;
    target.tv_client_type = null;
    target.tv_client_hy = null;
    target.tv_client_db = null;
    target.tv_client_regist = null;
    target.tv_client_address = null;
    target.tv_lc_num = null;
    target.tv_lc_kh = null;
    target.tv_lc_xgf = null;
    target.tv_lc_xdf = null;
    target.tv_lc_refuse = null;
  }
}
