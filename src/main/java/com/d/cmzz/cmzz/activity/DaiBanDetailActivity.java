/*
 * Shows the details of one pending item. After BaseActivity inflates the layout from
 * getContentViewId, initData reads the creation time, content and numeric type from the launching
 * Intent and puts them into the three bound text views. It also shows the back row and makes it
 * finish the activity, while handler is left empty.
 */
package com.d.cmzz.cmzz.activity;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;

public class DaiBanDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.tv_send_detail)
    TextView tv_send_detail;
    /**
     * Filled from the Intent extra "beans", not from an extra named after the time.
     */
    String creatTime;
    String content;
    int type;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_dai_ban_detail;
    }

    @Override
    public void initData() {
        super.initData();
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        creatTime = getIntent().getStringExtra("beans");
        content = getIntent().getStringExtra("content");
        // Defaults to 0 when the extra is missing. Only 1, 2 and 4 map to a label, so 0, 3 or any
        // other value leaves tv_send_type with whatever text the layout gave it.
        type = getIntent().getIntExtra("type",0);
        title.setText("待办详情");
        tv_send_time.setText(creatTime);
        if (type == 1){
            tv_send_type.setText("计时周报");
        }else if (type == 2) {
            tv_send_type.setText("计时月报");
        }else if (type == 4){
            tv_send_type.setText("案件团队变更");
        }
        tv_send_detail.setText(content);
    }

    @Override
    protected void handler(Message msg) {

    }
}
