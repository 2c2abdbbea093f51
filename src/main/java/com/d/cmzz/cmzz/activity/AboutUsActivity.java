package com.d.cmzz.cmzz.activity;

import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        tv_title.setText("关于我们");
        tv_app_name.setText(R.string.app_name);
        try {
            tv_version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void handler(Message msg) {

    }
}
