/*
 * Connects TimeViewFramgent's fields to views looked up by id in source, and sends clicks on
 * ll_time_me, ll_time_data and rl_time_search to target.onClick. Each lookup is required, so a
 * missing id fails in the constructor with a message built from the description string. The three
 * view fields keep the clickable views so unbind can detach their listeners. unbind nulls every
 * bound field and may be called only once.
 */
package com.d.cmzz.cmzz.fragment.keep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeViewFramgent_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then serves as the marker that bindings are gone.
   */
  private TimeViewFramgent target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296507;

  private View view2131296506;

  private View view2131296588;

  @UiThread
  public TimeViewFramgent_ViewBinding(final TimeViewFramgent target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so the failure message says what
    // needed this id.
    view = Utils.findRequiredView(source, R.id.ll_time_me, "field 'll_time_me' and method 'onClick'");
    target.ll_time_me = Utils.castView(view, R.id.ll_time_me, "field 'll_time_me'", LinearLayout.class);
    view2131296507 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, with no cast to a subtype.
    target.vi_view = Utils.findRequiredView(source, R.id.vi_view, "field 'vi_view'");
    view = Utils.findRequiredView(source, R.id.ll_time_data, "field 'll_time_data' and method 'onClick'");
    target.ll_time_data = Utils.castView(view, R.id.ll_time_data, "field 'll_time_data'", LinearLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_person = Utils.findRequiredViewAsType(source, R.id.tv_time_person, "field 'tv_time_person'", TextView.class);
    target.iv_time_person = Utils.findRequiredViewAsType(source, R.id.iv_time_person, "field 'iv_time_person'", ImageView.class);
    target.tv_time_data = Utils.findRequiredViewAsType(source, R.id.tv_time_data, "field 'tv_time_data'", TextView.class);
    target.iv_time_data = Utils.findRequiredViewAsType(source, R.id.iv_time_data, "field 'iv_time_data'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // rl_time_search has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_time_search, "method 'onClick'");
    view2131296588 = view;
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
    TimeViewFramgent target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_time_me = null;
    target.vi_view = null;
    target.ll_time_data = null;
    target.tv_time_person = null;
    target.iv_time_person = null;
    target.tv_time_data = null;
    target.iv_time_data = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    // Removing the listeners drops the references they hold to target, as well as the view
    // references themselves.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
