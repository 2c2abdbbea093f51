/*
 * Lets the user send a free-text problem report. The submit button reads the text box and rejects
 * empty input with a toast; otherwise, when the network is connected, it posts the text and the
 * stored token through HttpUtil. HttpUtil is given this activity's handler and the FEED_BACK code,
 * and the reply comes back through handler(Message). handler parses the reply into FeedBackBean,
 * shows its message, and closes the screen only when the status is 200.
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
import com.d.cmzz.cmzz.bean.FeedBackBean;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.StringUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_content)
    EditText et_content;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {
        super.initData();
        back.setVisibility(View.VISIBLE);
        title.setText("问题反馈");
    }

    @OnClick({R.id.ll_back, R.id.btn_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_submit:
                String content = et_content.getText().toString();
                if (StringUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入问题描述");
                }else{
                    submit(content);
                }
                break;
        }
    }

    private void submit(String content){
        if (NetworkUtils.isConnected()){
            HttpParams params = new HttpParams();
            params.put("feedback_content",content);
            // This is the token LoginActivity stores after a successful login.
            params.put("token",SPUtils.getInstance().getString("token"));
            HttpUtil.requestPost("https://api.lawfirm.example/app/user/feedback.create",params,handler,HandlerWhatUtils.FEED_BACK,this,false,this);
        }else {
            // With no connection nothing is sent and the text box keeps its content, so the user
            // can try again.
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @Override
    protected void handler(Message msg) {
        // Other message codes are ignored; msg.obj is read as the raw JSON text of the response.
        if (msg.what == HandlerWhatUtils.FEED_BACK){
            Log.i("","反馈信息: " + msg.obj.toString());
            FeedBackBean feedBackBean = JSONObject.parseObject(msg.obj.toString() , FeedBackBean.class);
            if (feedBackBean.getStatus() == 200){
                ToastUtils.showShort(feedBackBean.getMsg());
                finish();
            }else {
                ToastUtils.showShort(feedBackBean.getMsg());
            }
        }

    }
}
