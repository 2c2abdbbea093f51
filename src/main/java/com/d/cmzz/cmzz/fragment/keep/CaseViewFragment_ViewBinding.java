/*
 * Binds CaseViewFragment's list, refresh layout and search box to views found by id in source, and
 * releases them in unbind.
 */
package com.d.cmzz.cmzz.fragment.keep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseViewFragment_ViewBinding implements Unbinder {
  private CaseViewFragment target;

  @UiThread
  public CaseViewFragment_ViewBinding(CaseViewFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws before the later
    // fields are bound, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binder keeps no reference to the fragment, and calling unbind again throws
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.et_search = null;
  }
}
