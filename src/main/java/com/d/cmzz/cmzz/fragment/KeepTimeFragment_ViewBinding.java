/*
 * Fills KeepTimeFragment's segment tab bar, pager and add icon from the inflated view by id, and
 * unbind nulls the same three fields. The constructor must run on the UI thread with a view that
 * contains all three ids.
 */
package com.d.cmzz.cmzz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;
import com.flyco.tablayout.SegmentTabLayout;

public class KeepTimeFragment_ViewBinding implements Unbinder {
  private KeepTimeFragment target;

  @UiThread
  public KeepTimeFragment_ViewBinding(KeepTimeFragment target, View source) {
    this.target = target;

    target.mTabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", SegmentTabLayout.class);
    target.vp_2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp_2'", ViewPager.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind call throw instead of touching the
    // fragment again.
    this.target = null;

    target.mTabLayout_3 = null;
    target.vp_2 = null;
    target.iv_add = null;
  }
}
