/*
 * Looks up each view MeFragment needs in the inflated layout, casts it and stores it in the
 * fragment's field. Each of the five clickable views also gets a listener that forwards the tap to
 * onClick. References to the clickable views are kept here so that unbind() can detach their
 * listeners even where the fragment has no field for them.
 */
package com.d.cmzz.cmzz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MeFragment's views and routes five clicks to onClick. unbind() undoes this and may run
 * only once.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * These five fields hold the clickable views. ll_anjian_manger and ll_shenhe exist only here,
   * because the fragment has no field for them.
   */
  private View view2131296463;

  private View view2131296456;

  private View view2131296449;

  private View view2131296488;

  private View view2131296501;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    // castView fails unless the view is an ImageView; the same rule makes iv_head below require a
    // TextView in the layout.
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    view2131296463 = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending.
    // This keeps a fast double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tv_zhiwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center, "field 'iv_center' and method 'onClick'");
    target.iv_center = Utils.castView(view, R.id.iv_center, "field 'iv_center'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_anjain_num = Utils.findRequiredViewAsType(source, R.id.tv_anjain_num, "field 'tv_anjain_num'", TextView.class);
    target.tv_work_num = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tv_work_num'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // Only the click is wired here, with no field on the fragment, so this view is reachable only
    // through view2131296488.
    view = Utils.findRequiredView(source, R.id.ll_anjian_manger, "method 'onClick'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhe, "method 'onClick'");
    view2131296501 = view;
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
    MeFragment target = this.target;
    // Clearing target first is what marks the bindings as gone; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment keeps no reference to the destroyed layout's
    // views.
    target.iv_setting = null;
    target.tv_real_name = null;
    target.tv_zhiwei = null;
    target.iv_head = null;
    target.iv_center = null;
    target.tv_anjain_num = null;
    target.tv_work_num = null;
    target.refreshlayout = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold it.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
