package com.d.cmzz.cmzz.activity;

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

public class CaseViewDetailActivity_ViewBinding implements Unbinder {
  private CaseViewDetailActivity target;

  private View llBackView;

  private View tvAnjianTypeView;

  private View llTimeMeView;

  private View llTimeDataView;

  private View rlTimeSearchView;

  private View ivAddView;

  @UiThread
  public CaseViewDetailActivity_ViewBinding(CaseViewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseViewDetailActivity_ViewBinding(final CaseViewDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anjian_type, "field 'tv_anjian_type' and method 'onClick'");
    target.tv_anjian_type = Utils.castView(view, R.id.tv_anjian_type, "field 'tv_anjian_type'", TextView.class);
    tvAnjianTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vi_view = Utils.findRequiredView(source, R.id.vi_view, "field 'vi_view'");
    target.tv_time_person = Utils.findRequiredViewAsType(source, R.id.tv_time_person, "field 'tv_time_person'", TextView.class);
    target.iv_time_person = Utils.findRequiredViewAsType(source, R.id.iv_time_person, "field 'iv_time_person'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_me, "field 'll_time_me' and method 'onClick'");
    target.ll_time_me = Utils.castView(view, R.id.ll_time_me, "field 'll_time_me'", LinearLayout.class);
    llTimeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_data = Utils.findRequiredViewAsType(source, R.id.tv_time_data, "field 'tv_time_data'", TextView.class);
    target.iv_time_data = Utils.findRequiredViewAsType(source, R.id.iv_time_data, "field 'iv_time_data'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_data, "field 'll_time_data' and method 'onClick'");
    target.ll_time_data = Utils.castView(view, R.id.ll_time_data, "field 'll_time_data'", LinearLayout.class);
    llTimeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_time_search, "method 'onClick'");
    rlTimeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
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
    CaseViewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.tv_anjian_type = null;
    target.vi_view = null;
    target.tv_time_person = null;
    target.iv_time_person = null;
    target.ll_time_me = null;
    target.tv_time_data = null;
    target.iv_time_data = null;
    target.ll_time_data = null;
    target.recyclerView = null;
    target.refreshlayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAnjianTypeView.setOnClickListener(null);
    tvAnjianTypeView = null;
    llTimeMeView.setOnClickListener(null);
    llTimeMeView = null;
    llTimeDataView.setOnClickListener(null);
    llTimeDataView = null;
    rlTimeSearchView.setOnClickListener(null);
    rlTimeSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
