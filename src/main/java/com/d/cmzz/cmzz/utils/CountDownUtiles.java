/*
 * Runs a 60-second resend countdown on a TextView. startCountDown starts a background thread that,
 * once a second, stores the remaining seconds in the shared time field and posts message 0 to
 * handler. handleMessage then updates the view's text and clickability.
 */
package com.d.cmzz.cmzz.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class CountDownUtiles {
    private TextView tv_time;
    public int time = 0;

    public  CountDownUtiles(TextView tv_time){
        this.tv_time = tv_time;
    }
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construct it on the main thread so the TextView updates run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        //handlerMessage()处理消息
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what)
            {
                case 0:
                    if (time ==0){
                        tv_time.setClickable(true);
                        tv_time.setText("重新发送");
                    }else {
                        tv_time.setClickable(false);
                        tv_time.setText(time + "s后重发");

                    }
                    break;
            }
        }
    };
    public  void startCountDown(){
        new Thread(){
            @Override
            public void run() {
                // Each pass sleeps before posting, so "60s后重发" appears after one second and the
                // resend label, with clicks re-enabled, after 61 seconds.
                for (int i = 60;i>=0;i--){
                    try {
                        Thread.sleep(1000);
                        time=i;
                        handler.sendEmptyMessage(0);


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }.start();
    }
}
