/*
 * Changes the signed-in user's password. The confirm button checks that the old password is filled
 * in, that a new one is filled in, and that both new entries match, then posts them with the
 * stored token. The reply comes back through handler with the MODITY_PSWD code and is parsed into
 * ModifyBean. Its message is always shown, and the screen closes only when the status string
 * equals "200".
 */
package com.d.cmzz.cmzz.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.ModifyBean;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.StringUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

public class ModifyPswdActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_old_pswd)
    EditText oldPswd;
    @BindView(R.id.et_first_new)
    EditText FirstNew;
    @BindView(R.id.et_second_new)
    EditText SecondNew;
    /**
     * Copies of the three boxes taken on the confirm tap and read later by modify, so modify must
     * run after that assignment.
     */
    String old;
    String first;
    String second;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_pswd;
    }

    @Override
    public void initData() {
        super.initData();
        back.setVisibility(View.VISIBLE);
        title.setText("修改密码");
    }

    @OnClick({R.id.ll_back, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_sure:
                old = oldPswd.getText().toString();
                first = FirstNew.getText().toString();
                second = SecondNew.getText().toString();
                // Checks run in order and stop at the first failure. An empty second entry next to
                // a filled first one fails the match check, while two equal non-empty entries such
                // as "abc" and "abc" reach modify.
                if (StringUtils.isEmpty(old)) {
                    ToastUtils.showShort("请输入原始密码");
                } else if (StringUtils.isEmpty(first)) {
                    ToastUtils.showShort("请输入新的密码");
                } else if (!first.equals(second)) {
                    ToastUtils.showShort("两次密码输入不一致，请重新输入");
                } else {
                    modify();
                }
                break;
        }
    }


    private void modify() {
        // Posts without a connectivity check. Both new entries are sent, as user_password and
        // user_password_ok.
        HttpParams params = new HttpParams();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("old_password", old);
        params.put("user_password", first);
        params.put("user_password_ok", second);
        HttpUtil.requestPost("https://api.lawfirm.example/app/user/user.password", params, handler, HandlerWhatUtils.MODITY_PSWD, this, false, this);
    }

    @Override
    protected void handler(Message msg) {
        if (msg.what == HandlerWhatUtils.MODITY_PSWD) {
            Log.i("", "修改密码信息: " + msg.obj.toString());
            ModifyBean modifyBean = JSONObject.parseObject(msg.obj.toString(), ModifyBean.class);
            // ModifyBean's status is compared as a string with equals("200"), unlike the numeric
            // check in FeedBackActivity.
            if (modifyBean.getStatus().equals("200")) {
                ToastUtils.showShort(modifyBean.getMsg());
                finish();
            } else {
                ToastUtils.showShort(modifyBean.getMsg());
            }
        }
    }
}
