/*
 * Signs the user in with a name and password, or through a fingerprint prompt. On start it reads
 * the device ANDROID_ID. When the stored "face" preference equals "3", it also checks for
 * biometric hardware, enrolled fingerprints and a secure lock screen before showing the prompt.
 * The login button and a successful biometric check both go through Login, which posts the
 * credentials, the ANDROID_ID as token, an epoch-seconds timestamp and an MD5 keycode built from
 * those values. The reply arrives in handler: on status 200 it stores the user's name and token
 * and opens MainActivity, otherwise it removes the saved password and shows the server's message.
 */
package com.d.cmzz.cmzz.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.d.cmzz.cmzz.MainActivity;
import com.d.cmzz.cmzz.MyApplication;
import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.base.BaseActivity;
import com.d.cmzz.cmzz.bean.LoginBean;
import com.d.cmzz.cmzz.finger.ACache;
import com.d.cmzz.cmzz.finger.BiometricPromptManager;
import com.d.cmzz.cmzz.utils.HandlerWhatUtils;
import com.d.cmzz.cmzz.utils.HttpUtil;
import com.d.cmzz.cmzz.utils.NetworkUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.d.cmzz.cmzz.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pswd)
    EditText et_pswd;

    /**
     * phone and pswd hold the values last typed into the form; each login tap overwrites them
     * before use.
     */
    String phone;
    /**
     * Set by getAndroidId in initData and sent both as the token parameter and inside the keycode,
     * so Login depends on initData having run first.
     */
    String ANDROID_ID;
    String pswd;
    SPUtils spUtils = SPUtils.getInstance();
    private ACache aCache;
    // 指纹管理器
    private BiometricPromptManager mManager;

    private boolean fingerLoginEnable = false;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }


    @Override
    public void initData() {
        super.initData();
        aCache = ACache.get(MyApplication.getContext());
        getAndroidId(activity);
        // 如果之前有存入这个字段，则进行指纹识别操作
        if (spUtils.getString("face").equals("3")){
            checkHardware();
        }

    }

    /**
     * 硬件检测
     */
    private void checkHardware() {
        // Below Android M there is no fingerprint API, so the user is told fingerprint login is
        // unsupported and only the form remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mManager = BiometricPromptManager.from(this);

            // 硬件检测
            if (mManager.isHardwareDetected()
                    // 是否已录入指纹
                    && mManager.hasEnrolledFingerprints()
                    // 系统是否存在锁屏密码
                    && mManager.isKeyguardSecure()) {
                // 调用指纹识别功能
                fingerLogin();
            }
        } else {
            ToastUtils.showShort("不支持指纹登录");
        }
    }

    /**
     * 调用指纹识别功能
     */
    private void fingerLogin() {
        // authenticate runs only when the manager reports the prompt can be used. The two
        // onSucceeded overloads cover the fingerprint API (M) and BiometricPrompt (P).
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(true, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {

                    try {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                        // A stored token means an earlier login succeeded, so MainActivity opens
                        // without contacting the server. Otherwise the phone and password saved by
                        // the last form login are sent again through Login.
                        if (!TextUtils.isEmpty(spUtils.getString("token"))) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curDate = new Date(System.currentTimeMillis() / 1000);
                            String str = formatter.format(curDate);
                            Login(spUtils.getString("phone"), spUtils.getString("pswd"), str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {

                    try {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                        if (!TextUtils.isEmpty(spUtils.getString("token"))) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curDate = new Date(System.currentTimeMillis() / 1000);
                            String str = formatter.format(curDate);
                            Login(spUtils.getString("phone"), spUtils.getString("pswd"), str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Failure, error, cancel and the use-password choice all do nothing, leaving the
                // user on the form.
                @Override
                public void onFailed() {
                }

                @Override
                public void onError(int code, String reason) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    @OnClick({R.id.btn_login})
    public void onClick(View view) {
        // The fields are read before the id switch because btn_login is the only bound id.
        phone = et_phone.getText().toString();
        pswd = et_pswd.getText().toString();
        switch (view.getId()) {
            case R.id.btn_login:
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis() / 1000);
                String str = formatter.format(curDate);
                Login(phone,pswd,str);
                // Phone and password are stored on every login tap; handler removes pswd again
                // when the server answers with a status other than 200.
                spUtils.put("phone", phone);
                spUtils.put("pswd", pswd);

                break;
        }
    }

    /**
     * Sends the login request, or shows the network-unavailable toast when offline. keycode is the
     * MD5 of phone, password, the app code, the seconds timestamp and ANDROID_ID joined in that
     * order, so the server must rebuild it from the same values. The str argument only reaches
     * dateToStamp.
     */
    private void Login(String phone,String pswd,String str){
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("login_name", phone);
            params.put("login_password", pswd);
            params.put("code","YOUR_APP_CODE");
            params.put("token", ANDROID_ID);
            try {
                params.put("time",dateToStamp(str));
                params.put("keycode",md5(phone + pswd + "YOUR_APP_CODE"  + dateToStamp(str)  + ANDROID_ID));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            HttpUtil.requestPost("https://api.lawfirm.example/app/login.logins?", params, handler, HandlerWhatUtils.LOGIN, this, false, this);
        } else {
            ToastUtils.showShort(activity.getResources().getString(R.string.NETWORK_IS_NOT_AVAILABLE));
        }
    }


    /*
     * 获取android手机的ANDROID_ID
     */
    public String getAndroidId(Context context) {
        // Stores the ID in ANDROID_ID as a side effect; initData does not use the returned value.
        ANDROID_ID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ANDROID_ID;
    }


    /*
     * 返回当前时间的秒级时间戳，参数未使用
     */
    public String dateToStamp(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Dividing the current milliseconds by 1000 and reading them back through getTime gives
        // epoch seconds: at 1700000000123 ms this returns "1700000000".
        Date curDate = new Date(System.currentTimeMillis() / 1000);
        long ts = curDate.getTime();
        return String.valueOf(ts);

    }


    /*
     * 加密
     */
    @NonNull
    public static String md5(String string) {
        // Null or empty input returns an empty string rather than a hash.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        String result = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = md5.digest(string.getBytes());

            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0 to 255 before hex conversion. Byte
                // -1 becomes "ff"; byte 10 becomes "a", which the next step pads to "0a", keeping
                // the result at 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {//不足两位时补0
                    temp = "0" + temp;
                }
                result += temp;
            }

        } catch (NoSuchAlgorithmException e) {
            // If MD5 were unavailable, the method returns whatever was built so far, which is an
            // empty string.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void handler(Message msg) {
        // Only the LOGIN code is handled; msg.obj is cast to String as the raw response JSON.
        if (msg.what == HandlerWhatUtils.LOGIN) {
            Log.d("", "登录数据已返回");
            String jsonData = (String) msg.obj;
            LoginBean loginBean = JSONObject.parseObject(jsonData, LoginBean.class);
            // On success the name and token are stored for other screens, the saved "search" entry
            // is cleared, and MainActivity replaces this screen.
            if (loginBean.getStatus() == 200) {
                LoginBean.DataBean dataBean = loginBean.getData();
                String username = dataBean.getUser_realname();
                SPUtils instance = SPUtils.getInstance();
                instance.put("username", username);
                instance.put("token", dataBean.getToken());
                SPUtils.getInstance().remove("search");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                // Removing the saved password stops the fingerprint path from sending credentials
                // the server just rejected.
                spUtils.remove("pswd");
                Toast.makeText(activity, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
