/*
 * Binds the settings screen. It stores the back layout, title, cache label and the two check boxes
 * in the activity's fields, and gives eight views a click listener. Each listened view is also
 * kept in a field here, since five of them have no activity field and unbind needs them all to
 * detach the listeners. unbind clears the activity fields, then the listeners, and can run only
 * once.
 */
package com.d.cmzz.cmzz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d.cmzz.cmzz.R;

/**
 * Connects SettingActivity's views. Every clickable view routes to onClick, which switches on the
 * view id, so each id bound here needs a matching case there.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these View fields exists so that unbind can remove that view's click listener.
   */
  private View llBackView;

  private View faceView;

  private View tuiView;

  private View feedbackView;

  private View modifyPswdView;

  private View clearView;

  private View sureView;

  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is used as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this description in the message; castView
    // then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted once more,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    // The same CheckBox object is stored as cb_face and gets the listener, so onClick can read its
    // checked state through the field.
    view = Utils.findRequiredView(source, R.id.cb_face, "field 'cb_face' and method 'onClick'");
    target.cb_face = Utils.castView(view, R.id.cb_face, "field 'cb_face'", CheckBox.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tui, "field 'cb_tui' and method 'onClick'");
    target.cb_tui = Utils.castView(view, R.id.cb_tui, "field 'cb_tui'", CheckBox.class);
    tuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only for its listener; the description mentions no field because the
    // activity has none for it.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pswd, "method 'onClick'");
    modifyPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_sure is the button whose case in SettingActivity's onClick opens the logout dialog.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    aboutView = view;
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
    SettingActivity target = this.target;
    // After a first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.title = null;
    target.tv_clear = null;
    target.cb_face = null;
    target.cb_tui = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    tuiView.setOnClickListener(null);
    tuiView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    modifyPswdView.setOnClickListener(null);
    modifyPswdView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
