/*
 * Shows the splash layout for about two seconds. It then opens the login screen when no token is
 * stored and the main screen otherwise, finishing itself either way so Back does not return here.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.d.cmzz.cmzz.MainActivity;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.utils.SPUtils;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    /**
     * No requests are made on this screen, so there are no messages to handle.
     */
    @Override
    protected void handler(Message msg) {

    }

    @Override
    public void initView() {
        super.initView();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeping on a worker thread keeps the UI thread free during the delay.
                SystemClock.sleep(2000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips navigation when the activity was already closed during the wait,
                        // for example by Back.
                        if (isFinishing()) {
                            return;
                        }
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                            startActivity(new Intent(activity, LoginActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(activity, MainActivity.class));
                            finish();
                        }


                    }
                });

            }
        }).start();

    }
}
