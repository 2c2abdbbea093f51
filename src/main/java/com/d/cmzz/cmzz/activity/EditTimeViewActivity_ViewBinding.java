/*
 * Butter Knife binding for EditTimeViewActivity. It assigns fifteen view fields by id and attaches
 * a click listener to six views, and each listener forwards to the activity's single
 * onClick(View), so that method must switch on the clicked view's id. The six clickable views are
 * kept in private fields so unbind can detach their listeners later. Binding must happen after the
 * layout is set, because each required lookup throws when its id is absent; unbind reverses both
 * steps and may be called only once.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

public class EditTimeViewActivity_ViewBinding implements Unbinder {
  private EditTimeViewActivity target;

  /**
   * Holds the ll_back view so unbind can remove its click listener. The numbered View fields below
   * do the same, in order, for tv_anjian, tv_data, tv_confirm, tv_delete and ll_work_status.
   */
  private View view2131296489;

  private View view2131296708;

  private View view2131296735;

  private View view2131296731;

  private View view2131296737;

  private View view2131296513;

  @UiThread
  public EditTimeViewActivity_ViewBinding(EditTimeViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTimeViewActivity_ViewBinding(final EditTimeViewActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into its field, saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view2131296489 = view;
    // Butter Knife's debouncing listener ignores further clicks on bound views until the re-enable
    // step posted by the first click has run on the main thread, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.tv_write_num = Utils.findRequiredViewAsType(source, R.id.tv_write_num, "field 'tv_write_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anjian, "field 'tv_anjian' and method 'onClick'");
    target.tv_anjian = Utils.castView(view, R.id.tv_anjian, "field 'tv_anjian'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onClick'");
    target.tv_data = Utils.castView(view, R.id.tv_data, "field 'tv_data'", TextView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_work_status = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    // The EditText with id tv_content is bound to the field mEdDetails; the id and the field name
    // differ, so search by both when changing the layout.
    target.mEdDetails = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mEdDetails'", EditText.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    target.ll_bohui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'll_bohui'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_work_status has a click handler but no field in the activity, so only its listener is
    // set, and the view is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_work_status, "method 'onClick'");
    view2131296513 = view;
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
    EditTimeViewActivity target = this.target;
    // A second unbind finds target already cleared and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.title = null;
    target.tv_create = null;
    target.tv_write_num = null;
    target.tv_anjian = null;
    target.tv_data = null;
    target.tv_time = null;
    target.tv_work_status = null;
    target.ll_voice = null;
    target.mEdDetails = null;
    target.iv_voice = null;
    target.tv_confirm = null;
    target.tv_bohui = null;
    target.ll_bohui = null;
    target.tv_delete = null;

    // Detaching the listeners drops the anonymous classes that captured target, so these views
    // stop referring to the activity after unbind.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
