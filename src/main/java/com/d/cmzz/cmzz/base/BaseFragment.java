/*
 * Base for fragments that inflate the layout from getLayoutId and pass the new view to initView
 * before returning it. Messages sent through the shared handler field run on the main looper and
 * reach the subclass's handler(Message). On destroy, OkGo requests tagged with this fragment
 * instance are cancelled.
 */
package com.d.cmzz.cmzz.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;

public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    // 主线程Handler，消息交给子类的handler(Message)处理
    protected UIHandler handler = new UIHandler(Looper.getMainLooper(), new IHandler() {
        @Override
        public void handleMessage(Message msg) {
            BaseFragment.this.handler(msg);
        }
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set at attach so it is already available in onCreateView and initView.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void handler(Message msg);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消本页面的异步网络请求
        OkGo.getInstance().cancelTag(this);
    }
}
