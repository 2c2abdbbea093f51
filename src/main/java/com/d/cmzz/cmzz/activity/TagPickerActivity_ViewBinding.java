/*
 * Looks up TagPickerActivity's RecyclerView and eight labels in a view tree and writes them into
 * the activity's fields. It also wires each label's taps to the activity's single onClick through
 * a debouncing listener. The constructor must run after the layout is set, since every lookup is
 * required and fails otherwise. unbind reverses both halves: it nulls the activity's fields, then
 * detaches each listener it attached, using the view references it kept for that purpose.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

/**
 * Binds TagPickerActivity's views and routes clicks on all eight labels to onClick. unbind() undoes this exactly
 * once.
 */
public class TagPickerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private TagPickerActivity target;

  /**
   * Kept only so unbind can remove this label's listener; the other seven view fields serve the
   * same purpose for their labels.
   */
  private View viewTv11;

  private View viewTv12;

  private View viewTv13;

  private View viewTv14;

  private View viewTv21;

  private View viewTv22;

  private View viewTv23;

  private View viewTv24;

  @UiThread
  public TagPickerActivity_ViewBinding(TagPickerActivity target) {
    // Searches from the window's decor view, so the ids resolve anywhere in the activity's window
    // once its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagPickerActivity_ViewBinding(final TagPickerActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming recyclerView if the id is missing or the view is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // All eight labels share onClick, which tells them apart by view id. Adding a label means
    // binding it here and adding a case there.
    view = Utils.findRequiredView(source, R.id.tv_1_1, "field 'tv_1_1' and method 'onClick'");
    target.tv_1_1 = Utils.castView(view, R.id.tv_1_1, "field 'tv_1_1'", TextView.class);
    viewTv11 = view;
    // DebouncingOnClickListener re-enables clicks only when a reset posted to the main thread
    // runs. A second tap landing before that reset is ignored, so a very fast double tap adds the
    // label's text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_2, "field 'tv_1_2' and method 'onClick'");
    target.tv_1_2 = Utils.castView(view, R.id.tv_1_2, "field 'tv_1_2'", TextView.class);
    viewTv12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_3, "field 'tv_1_3' and method 'onClick'");
    target.tv_1_3 = Utils.castView(view, R.id.tv_1_3, "field 'tv_1_3'", TextView.class);
    viewTv13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_4, "field 'tv_1_4' and method 'onClick'");
    target.tv_1_4 = Utils.castView(view, R.id.tv_1_4, "field 'tv_1_4'", TextView.class);
    viewTv14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_1, "field 'tv_2_1' and method 'onClick'");
    target.tv_2_1 = Utils.castView(view, R.id.tv_2_1, "field 'tv_2_1'", TextView.class);
    viewTv21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_2, "field 'tv_2_2' and method 'onClick'");
    target.tv_2_2 = Utils.castView(view, R.id.tv_2_2, "field 'tv_2_2'", TextView.class);
    viewTv22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_3, "field 'tv_2_3' and method 'onClick'");
    target.tv_2_3 = Utils.castView(view, R.id.tv_2_3, "field 'tv_2_3'", TextView.class);
    viewTv23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_4, "field 'tv_2_4' and method 'onClick'");
    target.tv_2_4 = Utils.castView(view, R.id.tv_2_4, "field 'tv_2_4'", TextView.class);
    viewTv24 = view;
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
    TagPickerActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on view fields that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no reference to the bound views, and any code touching
    // these fields later would hit null.
    target.recyclerView = null;
    target.tv_1_1 = null;
    target.tv_1_2 = null;
    target.tv_1_3 = null;
    target.tv_1_4 = null;
    target.tv_2_1 = null;
    target.tv_2_2 = null;
    target.tv_2_3 = null;
    target.tv_2_4 = null;

    // Each anonymous listener captures target, so removing the listeners cuts the link from the
    // views back to the activity.
    viewTv11.setOnClickListener(null);
    viewTv11 = null;
    viewTv12.setOnClickListener(null);
    viewTv12 = null;
    viewTv13.setOnClickListener(null);
    viewTv13 = null;
    viewTv14.setOnClickListener(null);
    viewTv14 = null;
    viewTv21.setOnClickListener(null);
    viewTv21 = null;
    viewTv22.setOnClickListener(null);
    viewTv22 = null;
    viewTv23.setOnClickListener(null);
    viewTv23 = null;
    viewTv24.setOnClickListener(null);
    viewTv24 = null;
  }
}
