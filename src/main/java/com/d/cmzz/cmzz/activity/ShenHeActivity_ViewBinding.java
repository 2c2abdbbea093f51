/*
 * Binds the views of ShenHeActivity's layout to its fields and routes their clicks to its onClick,
 * in the shape of a ButterKnife binder. The constructor looks up each required view in the source
 * view and casts it into the activity's field. For five of these views it also keeps the view here
 * and installs a debouncing click listener. unbind uses those kept references to detach the
 * listeners, then nulls the activity's fields and its own. Binding must happen after the layout is
 * set, and unbind may run only once.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShenHeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ShenHeActivity target;

  private View tvBackView;

  private View tvCheckView;

  private View tvRightTextView;

  private View cbAllView;

  /**
   * Kept only so its click listener can be removed later. ll_back has no field in the activity, so
   * this is its only reference here.
   */
  private View llBackView;

  @UiThread
  public ShenHeActivity_ViewBinding(ShenHeActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeActivity_ViewBinding(final ShenHeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tv_all_select = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tv_all_select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id. The
    // debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cb_all' and method 'onClick'");
    target.cb_all = Utils.castView(view, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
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
    ShenHeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.tv_all_select = null;
    target.tv_back = null;
    target.tv_check = null;
    target.tv_right_text = null;
    target.ll_bottom = null;
    target.cb_all = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listener classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
