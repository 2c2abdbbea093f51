/*
 * Shows the details of one time entry passed in the intent and lets it be opened in an editor.
 * initData reads the entry and a state value from the intent, decides whether the edit action is
 * shown, and requests the entry's full record. handler fills the views from the reply. When the
 * editor returns with result code 234, the record named by the returned id is fetched and shown
 * again.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.NewsEitemBean;
import com.d.cmzz.cmzz.bean.TimeViewBean;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

public class TimeViewDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.ll_bohui)
    LinearLayout ll_bohui;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_write_num)
    TextView tv_write_num;
    @BindView(R.id.tv_anjian)
    TextView tv_anjian;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_work_status)
    TextView tv_work_status;


    /**
     * Entry passed as the serializable "data" extra. It supplies the id to fetch and is handed on
     * unchanged to the editor.
     */
    TimeViewBean.DataBeanX.WorkListBean.DataBean dataBean;
    /**
     * Read from the "state" extra, or 0 if absent, and only passed on to the editor.
     */
    int idAnJian;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_time_view_detail;
    }

    @Override
    protected void handler(Message msg) {
        // Only WORK_EDIT replies are handled. On a status other than 200 the server message is
        // toasted and the views stay as laid out.
        if (msg.what == HandlerWhatUtils.WORK_EDIT) {
            Log.i("", "计时信息: " + msg.obj.toString());
            NewsEitemBean newsEitemBean = JSONObject.parseObject(msg.obj.toString(), NewsEitemBean.class);
            if (newsEitemBean.getStatus() == 200) {
                NewsEitemBean.DataBean dataBean1 = newsEitemBean.getData();
                tv_create.setText("创建人：" + dataBean1.getUser_realname());
                tv_content.setText(dataBean1.getWork_title());
                // Character counter for the title: a 37-character title shows "37/200".
                tv_write_num.setText(dataBean1.getWork_title().length() + "/200");
                tv_anjian.setText(dataBean1.getAnjian_title());
                tv_data.setText(dataBean1.getWork_end_date());
                tv_time.setText(dataBean1.getWork_unit() + "     小时");
                tv_work_status.setText(dataBean1.getType_name());
                // Work status 4 shows ll_bohui with the shenhe_content text. Any other status
                // hides it.
                if (dataBean1.getWork_status() == 4) {
                    ll_bohui.setVisibility(View.VISIBLE);
                    tv_bohui.setText(dataBean1.getShenhe_content());
                } else {
                    ll_bohui.setVisibility(View.GONE);
                }

            } else {
                ToastUtils.showShort(newsEitemBean.getMsg());
            }

        }

    }

    @Override
    public void initData() {
        super.initData();
        ll_back.setVisibility(View.VISIBLE);
        title.setText("计时详情");
        dataBean = (TimeViewBean.DataBeanX.WorkListBean.DataBean) getIntent().getSerializableExtra("data");
        // Edit is offered only when getWo() is non-zero and the work status is not 2. For example,
        // Wo 1 with status 4 shows it, and any entry with status 2 hides it.
        if (dataBean.getWo() != 0 && dataBean.getWork_status() != 2) {
            tv_right_text.setVisibility(View.VISIBLE);
            tv_right_text.setText("编辑");

        } else {
            tv_right_text.setVisibility(View.GONE);
        }

        idAnJian = getIntent().getIntExtra("state", 0);
        getDetail(dataBean.getIdwork());


    }

    @OnClick({R.id.ll_back, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_text:
                // The editor is launched with request code 222, which onActivityResult checks. The
                // extras are the entry, idAnJian as "state" and "intent" set to 2.
                startActivityForResult(new Intent(this, EditTimeViewActivity.class)
                        .putExtra("data", dataBean)
                        .putExtra("state", idAnJian)
                        .putExtra("intent", 2), 222);

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code 222 and result code 234 must match. Other results, such as a cancelled
        // edit, leave the shown data as is.
        if (requestCode == 222 && resultCode == 234) {
            int id = data.getIntExtra("dataid", 0);
            getDetail(id);

        }

    }

    /**
     * Posts idwork with the stored token, and the reply reaches handler as WORK_EDIT. When offline
     * only a toast is shown.
     */
    private void getDetail(int idwork) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("idwork", idwork);
            HttpUtil.requestPost("https://api.service.example/app/work/work.edit", params, handler, HandlerWhatUtils.WORK_EDIT, TimeViewDetailActivity.this, false, TimeViewDetailActivity.this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }
}
