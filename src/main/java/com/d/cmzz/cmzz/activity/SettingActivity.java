/*
 * Settings screen. initData shows the cache size and sets two check boxes from SPUtils strings,
 * and onClick writes them back, where "1" means on and "2" off. Other taps open the password,
 * about and feedback screens, clear the caches, or ask the user to confirm logout in a small
 * centred dialog.
 */
package com.d.cmzz.cmzz.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.speech.ToastUtil;
import com.d.cmzz.cmzz.utils.CacheManager;
import com.d.cmzz.cmzz.utils.FinishActivityManager;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

public class SettingActivity extends BaseActivity{

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_clear)
    TextView tv_clear;

    @BindView(R.id.cb_tui)
    CheckBox cb_tui;

    @BindView(R.id.cb_face)
    CheckBox cb_face;

    SPUtils spUtils = SPUtils.getInstance();

    boolean face;
    boolean tui;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        title.setText("设置");

        // If computing the size throws or returns null, tv_clear keeps the text from the layout.
        try {
            String size = CacheManager.getTotalCacheSize(activity.getApplicationContext());
            if (size != null){
                tv_clear.setText("已缓存:"+size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "1" (on) and "3" (fingerprint enrolled) show the box checked.
        if (spUtils.getString("face").equals("1") || spUtils.getString("face").equals("3")){
            cb_face.setChecked(true);
        }else {
            cb_face.setChecked(false);
        }

        // Only "1" checks the box; "2", or any other stored value, leaves it unchecked.
        if (spUtils.getString("tui").equals("1")){
            cb_tui.setChecked(true);
        }else {
            cb_tui.setChecked(false);
        }
    }


    @Override
    protected void handler(Message msg) {

    }

    @OnClick({R.id.ll_back,R.id.rl_modify_pswd,R.id.rl_clear,R.id.rl_about,R.id.btn_sure,R.id.cb_face,R.id.cb_tui,R.id.rl_feedback})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.cb_face:
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state. Unchecking stores "2" even when the stored value was "3":
                // a box shown checked from "3" and then tapped becomes "2".
                if (cb_face.isChecked()){
                    spUtils.put("face","1");
                }else {
                    spUtils.put("face","2");
                }
                break;
            case R.id.cb_tui:
                if (cb_tui.isChecked()){
                    spUtils.put("tui","1");
                }else {
                    spUtils.put("tui","2");
                }
                break;
            case R.id.rl_modify_pswd:
                startActivity(new Intent(this, ModifyPswdActivity.class));
                break;
            case R.id.rl_clear:
                // Both the app's cache and the picture selector's cache directory are cleared. The
                // label is then set to "0K" directly instead of being measured again.
                CacheManager.clearAllCache(activity.getApplicationContext());
                PictureFileUtils.deleteCacheDirFile(activity.getApplicationContext());
                ToastUtil.showTip(this,"清除缓存成功");
                tv_clear.setText("0K");
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.btn_sure:
                // Each tap builds and shows a new dialog from dialog_alert, using its content,
                // cancel and confirm views.
                final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                View views = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
                final TextView tv_content = views.findViewById(R.id.tv_content);
                TextView tv_cancel = views.findViewById(R.id.tv_cancel);
                TextView tv_sure = views.findViewById(R.id.tv_sure);

                tv_content.setText("确定是否要退出登录？");

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    //取消按钮被点击了的时候回调方法
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                tv_sure.setOnClickListener(new View.OnClickListener() {
                    //确定按钮被点击了的时候回调此方法
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the activities around it are finished.
                        dialog.dismiss();
                        // Logout order: close every tracked activity, drop the saved search term and
                        // token, then open the login screen.
                        FinishActivityManager.getManager().finishAllActivity();
                        SPUtils.getInstance().remove("search");
                        SPUtils.getInstance().remove("token");
                        startActivity(new Intent(activity,LoginActivity.class));
                    }
                });
                dialog.setContentView(views);
                dialog.show();

                // The window is taken after show, and its attributes are written back with
                // setAttributes so the gravity and size apply.
                Window localWindow = dialog.getWindow();
                localWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
                // The centred dialog takes the size of its layout.
                localLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                localWindow.setAttributes(localLayoutParams);
                break;

            default:
                break;
        }
    }

}
