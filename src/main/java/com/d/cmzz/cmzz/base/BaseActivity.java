/*
 * Base screen that inflates the layout a subclass names, binds its views and then runs initView
 * before initData. It also registers itself with FinishActivityManager. Messages sent to handler
 * arrive on the main looper and are passed to the subclass's handler(Message). On destroy it
 * cancels every OkGo request tagged with this activity.
 */
package com.d.cmzz.cmzz.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.utils.FinishActivityManager;
import com.d.cmzz.cmzz.utils.Utils;
import com.lzy.okgo.OkGo;

public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;
    // 主线程Handler，消息交给子类的handler(Message)处理
    protected UIHandler handler = new UIHandler(Looper.getMainLooper(), new IHandler() {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity.this.handler(msg);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //软键盘弹出时平移窗口，不挤压布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // 绑定到butterknife
        ButterKnife.bind(this);
        // Must be assigned before initView, because the default initView passes activity to
        // Utils.fullScreen.
        activity = this;
        initView();
        initData();

        FinishActivityManager.getManager().addActivity(this);
    }

    /**
     * 获取布局文件ID
     * @return           布局文件ID
     */
    protected abstract int getContentViewId();

    /**
     * Receives each Message posted to handler, on the main thread.
     */
    protected abstract void handler(Message msg);


    public void initView() {
        Utils.fullScreen(activity,getResources().getColor(R.color.transparent),true);
    }

    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 结束activity的时候取消本页面的异步网络请求。
        OkGo.getInstance().cancelTag(this);
    }
}
