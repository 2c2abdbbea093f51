/*
 * Looks up the search screen's back layout, title, search field and history RecyclerView in the
 * given view tree and stores them in the activity's fields. unbind clears them and the back
 * listener, and can run only once.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

/**
 * Connects SearchTimeViewActivity's views. Only ll_back gets a click listener, and it calls
 * onClick.
 */
public class SearchTimeViewActivity_ViewBinding implements Unbinder {
  private SearchTimeViewActivity target;

  private View backView;

  @UiThread
  public SearchTimeViewActivity_ViewBinding(SearchTimeViewActivity target) {
    // The decor view is the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTimeViewActivity_ViewBinding(final SearchTimeViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // backView keeps the listened view so that unbind can still detach its listener after the
    // activity field is nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTimeViewActivity target = this.target;
    // target is null after a first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.title = null;
    target.et_search = null;
    target.rvHistory = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
