/*
 * Shows one case in three sections: case facts, client, and conflict check. initData reads the
 * case id and makes three posts to ANJIAN_READ, with type "anjian", "kehu" and "lichong". Each
 * post uses its own message code, so the handler can send each reply to its own views whatever
 * order the replies arrive in. The header's right button opens TeamListActivity for the same case.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.Constant;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.SpConfig;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.AnJianClientBean;
import com.d.cmzz.cmzz.bean.AnJianDetailBean;
import com.d.cmzz.cmzz.bean.LiChongBean;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

public class AnJianDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right_text)
    TextView RightText;
    @BindView(R.id.tv_anjian_name)
    TextView tv_anjian_name;
    @BindView(R.id.tv_anjian_num)
    TextView tv_anjian_num;
    @BindView(R.id.tv_anjian_type)
    TextView tv_anjian_type;
    @BindView(R.id.tv_anjian_daili)
    TextView tv_anjian_daili;
    @BindView(R.id.tv_anjian_ds)
    TextView tv_anjian_ds;
    @BindView(R.id.tv_anjian_xd)
    TextView tv_anjian_xd;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_anjian_lian)
    TextView tv_anjian_lian;
    @BindView(R.id.tv_anjian_pswd)
    TextView tv_anjian_pswd;
    @BindView(R.id.tv_anjian_desc)
    TextView tv_anjian_desc;

    @BindView(R.id.tv_client_xy)
    TextView tv_client_xy;
    @BindView(R.id.tv_client_type)
    TextView tv_client_type;
    @BindView(R.id.tv_client_hy)
    TextView tv_client_hy;
    @BindView(R.id.tv_client_db)
    TextView tv_client_db;
    @BindView(R.id.tv_client_regist)
    TextView tv_client_regist;
    @BindView(R.id.tv_client_address)
    TextView tv_client_address;

    @BindView(R.id.tv_lc_num)
    TextView tv_lc_num;
    @BindView(R.id.tv_lc_kh)
    TextView tv_lc_kh;
    @BindView(R.id.tv_lc_refuse)
    TextView tv_lc_refuse;
    @BindView(R.id.tv_lc_xgf)
    TextView tv_lc_xgf;
    @BindView(R.id.tv_lc_xdf)
    TextView tv_lc_xdf;
    /**
     * Labels built from the case's yes/no flags, used only while filling the case section.
     */
    String baomi,zhongda,mingan;
    int idJian;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_anjian_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Case id from the "idanjian" extra, or 0 when it is absent.
        idJian = getIntent().getIntExtra("idanjian",0);
        ll_back.setVisibility(View.VISIBLE);
        title.setText("案件详情");
        RightText.setVisibility(View.VISIBLE);
        RightText.setText("团队成员管理");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TeamListActivity receives the case id under the extra key "id".
                startActivity(new Intent(AnJianDetailActivity.this, TeamListActivity.class).putExtra("id",idJian));
            }
        });
        // The three requests are independent, and each checks connectivity itself, so with no
        // network the toast can appear up to three times.
        getInfo();
        getClientInfo();
        getLiChongInfo();
    }

    /**
     * Case facts ("type" = "anjian"), returned as ANJIAN_READ.
     */
    private void getInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put(SpConfig.TOKEN, SPUtils.getInstance().getString(SpConfig.TOKEN));
            params.put("idanjian", idJian);
            params.put("type", "anjian");
            HttpUtil.requestPost(Constant.ANJIAN_READ, params, handler, HandlerWhatUtils.ANJIAN_READ, AnJianDetailActivity.this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Client section ("type" = "kehu"), returned as ANJIAN_READ1.
     */
    private void getClientInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put(SpConfig.TOKEN, SPUtils.getInstance().getString(SpConfig.TOKEN));
            params.put("idanjian", idJian);
            params.put("type", "kehu");
            HttpUtil.requestPost(Constant.ANJIAN_READ, params, handler, HandlerWhatUtils.ANJIAN_READ1, AnJianDetailActivity.this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    /**
     * Conflict-check section ("type" = "lichong"), returned as ANJIAN_READ2.
     */
    private void getLiChongInfo() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put(SpConfig.TOKEN, SPUtils.getInstance().getString(SpConfig.TOKEN));
            params.put("idanjian", idJian);
            params.put("type", "lichong");
            HttpUtil.requestPost(Constant.ANJIAN_READ, params, handler, HandlerWhatUtils.ANJIAN_READ2, AnJianDetailActivity.this, false, this);
        } else {
            ToastUtils.showShort(R.string.NETWORK_IS_NOT_AVAILABLE);
        }
    }

    @Override
    protected void handler(Message msg) {
        // Fills the case fields. The three flags are then merged into one comma-separated line.
        if (msg.what == HandlerWhatUtils.ANJIAN_READ) {
            Log.i("","案件信息: "+msg.obj.toString());
            AnJianDetailBean anJianDetailBean = JSONObject.parseObject(msg.obj.toString(),AnJianDetailBean.class);
            if (anJianDetailBean.getStatus() == 200){
                AnJianDetailBean.DataBean dataBean = anJianDetailBean.getData();
                tv_anjian_name.setText(dataBean.getAnjian_title());
                tv_anjian_num.setText(dataBean.getAnjian_number());
                tv_anjian_type.setText(dataBean.getYewuleixing());
                tv_anjian_daili.setText(dataBean.getKehu_name());
                tv_anjian_ds.setText(dataBean.getAnjian_xiangduifang());
                tv_anjian_xd.setText(dataBean.getAnjian_xiangguanfang());
                tv_create_time.setText(dataBean.getCreate_time());
                tv_anjian_lian.setText(dataBean.getAnjian_date());
                // Each flag gives its negative label only when it is exactly "否"; any other value
                // gives the positive label. For example, shewai "否", zhongda "是" and mingan "否"
                // show as "不保密,重大,不敏感".
                if (dataBean.getAnjian_shewai().equals("否")){
                    baomi = "不保密";
                }else {
                    baomi = "保密";
                }
                if (dataBean.getAnjian_zhongda().equals("否")){
                    zhongda = "不重大";
                }else {
                    zhongda = "重大";
                }
                if (dataBean.getAnjian_mingan().equals("否")){
                    mingan = "不敏感";
                }else {
                    mingan = "敏感";
                }
                tv_anjian_pswd.setText(baomi+","+zhongda+","+mingan);
                tv_anjian_desc.setText(dataBean.getAnjian_content());
            }else {
                ToastUtils.showShort(anJianDetailBean.getMsg());
            }
        }
        // Fills the client fields when the status is 200; otherwise shows the server's message.
        if (msg.what == HandlerWhatUtils.ANJIAN_READ1) {
            Log.i("","客户信息: "+msg.obj.toString());
            AnJianClientBean anJianClientBean = JSONObject.parseObject(msg.obj.toString(),AnJianClientBean.class);
            if (anJianClientBean.getStatus() == 200){
                AnJianClientBean.DataBean dataBean = anJianClientBean.getData();
                tv_client_xy.setText(dataBean.getKehu_xinyongdaima());
                tv_client_type.setText(dataBean.getKehu_leixing());
                tv_client_hy.setText(dataBean.getKehu_industry());
                tv_client_db.setText(dataBean.getKehu_faren());
                tv_client_regist.setText(dataBean.getKehu_ziben());
                tv_client_address.setText(dataBean.getKehu_dizhi());
            }else {
                ToastUtils.showShort(anJianClientBean.getMsg());
            }
        }
        // Fills the conflict-check fields when the reply status is 200.
        if (msg.what == HandlerWhatUtils.ANJIAN_READ2) {
            Log.i("","利冲概念: "+msg.obj.toString());
            LiChongBean liChongBean = JSONObject.parseObject(msg.obj.toString(),LiChongBean.class);
            if (liChongBean.getStatus() == 200){
                LiChongBean.DataBean dataBean = liChongBean.getData();
                tv_lc_num.setText(dataBean.getLichong_number());
                tv_lc_kh.setText(dataBean.getLichong_w_kehu());
                tv_lc_xgf.setText(dataBean.getLichong_d_kehu());
                tv_lc_xdf.setText(dataBean.getLichong_x_kehu());
                // This status belongs to the conflict record, not the reply: 0 shows "无利冲", and
                // any other value shows "有利冲".
                if (dataBean.getStatus()==0){
                    tv_lc_refuse.setText("无利冲");
                }else {
                    tv_lc_refuse.setText("有利冲");

                }
            }
        }
    }
}
