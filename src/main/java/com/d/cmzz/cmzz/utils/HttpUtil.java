/*
 * Wraps OkGo GET and POST calls so that each screen receives the reply body as a String on a
 * Handler. On success, the body goes into a Message whose what is the caller's handlerWhat, and
 * that Message is sent to the handler. Every method first reads the visitswitch setting and does
 * nothing unless it equals 1. An optional loading dialog opens before the call and is closed in
 * both callbacks. The WithRefresh variants also end the refresh and load-more animations of a
 * SmartRefreshLayout, and a failure only shows a toast.
 */
package com.d.cmzz.cmzz.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.d.cmzz.cmzz.base.UIHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HttpUtil {
    /**
     * 添加刷新
     */
    public static void requestPostWithRefresh(final String url,
                                              HttpParams params,
                                              final UIHandler handler,
                                              final int handlerWhat,
                                              Activity context, boolean isShow,
                                              Object object,
                                              final SmartRefreshLayout refreshLayout) {
        {
            // The lookup passes 1 as its default. When the stored value is anything else, for
            // example 0, no request is sent, no dialog appears, the refresh layout is not finished
            // and the handler never gets a message.
            if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
                if (isShow) {
                    // The dialog opens only when isShow is true, but both callbacks call
                    // stopLoadingDlg whether or not one was opened here.
                    DialogUtils.showLoadingDlg(context);
                }
                // tag(object) marks the request with the caller's object, so OkGo can cancel every
                // request carrying that tag at once.
                OkGo.<String>post(url)//
                        .params(params)
                        .tag(object)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                DialogUtils.stopLoadingDlg();
                                // finishRefresh runs only while the layout is shown, but
                                // finishLoadMore is called every time, so a pending load-more is
                                // ended whichever gesture started the request.
                                if(refreshLayout.isShown()){
                                    refreshLayout.finishRefresh();
                                }
                               refreshLayout.finishLoadMore();


                                // Message.obtain takes a pooled Message. what carries handlerWhat
                                // so one handler can tell replies apart; for example, passing
                                // HandlerWhatUtils.LOGIN makes msg.what 3.
                                Message msg = Message.obtain();
                                msg.what = handlerWhat;
                                // obj holds the raw body text, and the handler receives it
                                // unparsed.
                                msg.obj = response.body().toString();
                                handler.sendMessage(msg);

                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On failure no message with handlerWhat is sent. A screen that
                                // waits on the handler to leave a busy state gets only the toast.
                                super.onError(response);                               {
                                    if(refreshLayout.isShown()){
                                        refreshLayout.finishRefresh();
                                    }
                                    refreshLayout.finishLoadMore();
                                    DialogUtils.stopLoadingDlg();
                                    // Every failure shows the same text from
                                    // StringUtils.getErrorText, whatever the response holds.
                                    ToastUtils.showShort(StringUtils.getErrorText());
                                }
                            }
                        });
            }
        }
    }


    /**
     * GET counterpart of requestPostWithRefresh that attaches no params, so any query must already
     * be in url. It takes a plain Handler and any Context.
     */
    public static void requestGetWithRefresh(final String url,
                                             final Handler handler,
                                             final int handlerWhat,
                                             Context context, boolean isShow,
                                             Object object,
                                             final SmartRefreshLayout refreshLayout) {
        {
            if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
                if (isShow) {
                    DialogUtils.showLoadingDlg(context);
                }
                // Unlike the POST builder, this chain has no params call; only the tag and
                // callback are set.
                OkGo.<String>get(url)//
                        .tag(object)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                DialogUtils.stopLoadingDlg();
                                // Same order as the POST variant: dialog first, then refresh, then
                                // load-more, then the message, so the handler runs after both
                                // animations have been told to stop.
                                if(refreshLayout.isShown()){
                                    refreshLayout.finishRefresh();
                                }
                                refreshLayout.finishLoadMore();
                                Message msg = Message.obtain();
                                msg.what = handlerWhat;
                                msg.obj = response.body().toString();
                                handler.sendMessage(msg);

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);                               {
                                    if(refreshLayout.isShown()){
                                        refreshLayout.finishRefresh();
                                    }
                                    refreshLayout.finishLoadMore();
                                    DialogUtils.stopLoadingDlg();
                                    ToastUtils.showShort(StringUtils.getErrorText());
                                }
                            }
                        });
            }
        }
    }


    /**
     * 正常的post请求
     */
    public static void requestPost(final String url,
                                   HttpParams params,
                                   final Handler handler,
                                   final int handlerWhat,
                                   Activity context, boolean isShow,
                                   Object object) {
        {
            // Plain POST: the same gate, dialog and Message delivery as requestPostWithRefresh,
            // with no refresh layout to finish.
            if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
                if (isShow) {
                    DialogUtils.showLoadingDlg(context);
                }
                OkGo.<String>post(url)//
                        .params(params)
                        .tag(object)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // stopLoadingDlg is called before sendMessage, so the handler's
                                // work is queued after the dialog close.
                                DialogUtils.stopLoadingDlg();
                                Message msg = Message.obtain();
                                msg.what = handlerWhat;
                                msg.obj = response.body().toString();
                                handler.sendMessage(msg);

                            }

                            @Override
                            public void onError(Response<String> response) {
                                // The failure path here has nothing to finish beyond the dialog,
                                // so it closes that and shows the shared toast.
                                super.onError(response);                               {
                                    DialogUtils.stopLoadingDlg();
                                    ToastUtils.showShort(StringUtils.getErrorText());
                                }
                            }
                        });
            }
        }
    }


    /**
     * 正常get请求
     */
    public static void requestGet(final String url,
                                  final Handler handler,
                                  final int handlerWhat,
                                  Context context, boolean isShow,
                                  Object object) {
        {
            // Parameterless GET: the request is built from url and tag alone, so callers encode
            // any query themselves.
            if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
                if (isShow) {
                    DialogUtils.showLoadingDlg(context);
                }
                OkGo.<String>get(url)//
                        .tag(object)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                DialogUtils.stopLoadingDlg();
                                // As in the other methods, handlerWhat is copied unchanged into
                                // what, so two requests given the same value reach the handler
                                // indistinguishably.
                                Message msg = Message.obtain();
                                msg.what = handlerWhat;
                                msg.obj = response.body().toString();
                                handler.sendMessage(msg);

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);                               {
                                    DialogUtils.stopLoadingDlg();
                                    ToastUtils.showShort(StringUtils.getErrorText());
                                }
                            }
                        });
            }
        }
    }

    /**
     * 带参数的get请求
     */
    public static void requestGets(final String url,
                                   HttpParams params,
                                   final Handler handler,
                                   final int handlerWhat,
                                   Context context, boolean isShow,
                                   Object object) {
        {
            // Same as requestGet except that params are handed to the GET builder before the tag
            // is set.
            if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
                if (isShow) {
                    DialogUtils.showLoadingDlg(context);
                }
                OkGo.<String>get(url)//
                        .params(params)
                        .tag(object)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Success again closes the dialog before sending the body,
                                // matching requestGet.
                                DialogUtils.stopLoadingDlg();
                                Message msg = Message.obtain();
                                msg.what = handlerWhat;
                                msg.obj = response.body().toString();
                                handler.sendMessage(msg);

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);                               {
                                    DialogUtils.stopLoadingDlg();
                                    ToastUtils.showShort(StringUtils.getErrorText());
                                }
                            }
                        });
            }
        }
    }

    /**
     * 带参数的get请求,带刷新控件
     */
    public static void requestGetsWithRefresh(final String url,
                                              HttpParams params,
                                              final Handler handler,
                                              final int handlerWhat,
                                              Context context, boolean isShow,
                                              Object object,
                                              final SmartRefreshLayout refreshLayout) {

        // Same gate as the other methods, applied before the dialog or the refresh layout is
        // touched.
        if (SPUtils.getInstance().getInt("visitswitch", 1) == 1) {
            if (isShow) {
                DialogUtils.showLoadingDlg(context);
            }
            OkGo.<String>get(url)//
                    .params(params)
                    .tag(object)//
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // In this variant the refresh layout is finished before the dialog is
                            // closed, the reverse of the dialog-first order in the success
                            // callbacks of the other WithRefresh methods.
                            if (refreshLayout.isShown()) {
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMore();
                             DialogUtils.stopLoadingDlg();
                            Message msg = Message.obtain();
                            msg.what = handlerWhat;
                            // The body text reaches the handler under handlerWhat exactly as in
                            // requestGets, so a screen can switch between the two without changing
                            // its handleMessage.
                            msg.obj = response.body().toString();
                            handler.sendMessage(msg);

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The failure path finishes refresh and load-more, closes the dialog,
                            // then shows the shared error toast. The handler is not called.
                            super.onError(response);
                            if (refreshLayout.isShown()) {
                                refreshLayout.finishRefresh();
                            }
                            refreshLayout.finishLoadMore();
                            DialogUtils.stopLoadingDlg();
                            ToastUtils.showShort(StringUtils.getErrorText());


                        }
                    });
        }
    }

}
