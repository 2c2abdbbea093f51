package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.view.IndexBar;

public class AddTeamerActivity_ViewBinding implements Unbinder {
  private AddTeamerActivity target;

  @UiThread
  public AddTeamerActivity_ViewBinding(AddTeamerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeamerActivity_ViewBinding(AddTeamerActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rightTEXT = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'rightTEXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeamerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.ll_back = null;
    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.tv_title = null;
    target.rightTEXT = null;
  }
}
