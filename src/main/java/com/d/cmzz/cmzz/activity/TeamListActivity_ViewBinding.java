/*
 * Binds TeamListActivity's back layout, title, right-hand text and list view into its fields, in
 * the shape of a ButterKnife binder. Clicks on the back layout and the right text go to its
 * onClick. Both clickable views are kept here so unbind can detach their debouncing listeners
 * before nulling every field. A second unbind throws.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  private View llBackView;

  private View tvRightTextView;

  @UiThread
  public TeamListActivity_ViewBinding(TeamListActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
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
    // The field is named rightTEXT while the view id is tv_right_text. The error text names the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'rightTEXT' and method 'onClick'");
    target.rightTEXT = Utils.castView(view, R.id.tv_right_text, "field 'rightTEXT'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_team = Utils.findRequiredViewAsType(source, R.id.lv_team, "field 'lv_team'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.rightTEXT = null;
    target.lv_team = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
