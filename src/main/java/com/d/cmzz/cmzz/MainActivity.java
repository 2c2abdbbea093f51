package com.d.cmzz.cmzz;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.fragment.CommissionFragment;
import com.d.cmzz.cmzz.fragment.KeepTimeFragment;
import com.d.cmzz.cmzz.fragment.MeFragment;

/**
 * 首页：计时、待办、我的三个标签，Fragment首次显示时才添加，之后只显示/隐藏。
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_tab_time)
    TextView tv_tab_time;
    @BindView(R.id.tv_tab_daiban)
    TextView tv_tab_daiban;
    @BindView(R.id.tv_tab_me)
    TextView tv_tab_me;

    private Fragment[] fragments = new Fragment[3];

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        MyApplication.mainActivity = this;
        changeFragment(0);
    }

    @OnClick({R.id.tv_tab_time, R.id.tv_tab_daiban, R.id.tv_tab_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_time:
                changeFragment(0);
                break;
            case R.id.tv_tab_daiban:
                changeFragment(1);
                break;
            case R.id.tv_tab_me:
                changeFragment(2);
                break;
        }
    }

    public void changeFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        TextView[] tabs = {tv_tab_time, tv_tab_daiban, tv_tab_me};
        for (int i = 0; i < fragments.length; i++) {
            // 页面重建后由FragmentManager恢复的Fragment按tag找回
            if (fragments[i] == null) {
                fragments[i] = fm.findFragmentByTag("tab" + i);
            }
            if (i == index) {
                if (fragments[i] == null) {
                    fragments[i] = i == 0 ? new KeepTimeFragment() : i == 1 ? new CommissionFragment() : new MeFragment();
                    ft.add(R.id.fl_content, fragments[i], "tab" + i);
                } else {
                    ft.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                ft.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_select : R.color.colorBlack));
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MyApplication.mainActivity == this) {
            MyApplication.mainActivity = null;
        }
    }

    @Override
    protected void handler(Message msg) {

    }
}
