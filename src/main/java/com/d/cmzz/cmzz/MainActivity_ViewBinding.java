package com.d.cmzz.cmzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's three tabs; each click goes to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabTimeView;

  private View tabDaibanView;

  private View tabMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_time, "field 'tv_tab_time' and method 'onClick'");
    target.tv_tab_time = Utils.castView(view, R.id.tv_tab_time, "field 'tv_tab_time'", TextView.class);
    tabTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_daiban, "field 'tv_tab_daiban' and method 'onClick'");
    target.tv_tab_daiban = Utils.castView(view, R.id.tv_tab_daiban, "field 'tv_tab_daiban'", TextView.class);
    tabDaibanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tv_tab_me' and method 'onClick'");
    target.tv_tab_me = Utils.castView(view, R.id.tv_tab_me, "field 'tv_tab_me'", TextView.class);
    tabMeView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_time = null;
    target.tv_tab_daiban = null;
    target.tv_tab_me = null;

    tabTimeView.setOnClickListener(null);
    tabTimeView = null;
    tabDaibanView.setOnClickListener(null);
    tabDaibanView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;
  }
}
