/*
 * Hosts a two-page pager, a time view and a case view, kept in step with a segmented tab bar, plus
 * an add button that opens the time editor. When the stored "face" preference equals "1", it asks
 * each time the view is built whether to turn on fingerprint login. Accepting runs checkHardware,
 * which starts authentication through BiometricPromptManager. It does so only on Android M or
 * later and only when there is hardware, an enrolled fingerprint and a secure lock screen. A
 * successful scan stores "3" under "face", so the "1" condition no longer matches on later visits.
 */
package com.d.cmzz.cmzz.fragment;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.activity.EditTimeViewActivity;
import com.d.cmzz.cmzz.base.BaseFragment;
import com.d.cmzz.cmzz.finger.ACache;
import com.d.cmzz.cmzz.finger.BiometricPromptManager;
import com.d.cmzz.cmzz.fragment.keep.CaseViewFragment;
import com.d.cmzz.cmzz.fragment.keep.TimeViewFramgent;
import com.d.cmzz.cmzz.utils.DialogUtils;
import com.d.cmzz.cmzz.utils.SPUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class KeepTimeFragment extends BaseFragment {

    @BindView(R.id.tl_3)
    SegmentTabLayout mTabLayout_3;
    @BindView(R.id.vp_2)
    ViewPager vp_2;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    Unbinder unbinder;


    /**
     * The "face" key in this store decides whether the fingerprint offer is shown, and it is also
     * the value rewritten after a successful scan.
     */
    SPUtils spUtils = SPUtils.getInstance();


    private ACache aCache;

    /**
     * Created in checkHardware, only on API 23 and above, and then read by openFingerLogin.
     */
    private BiometricPromptManager mManager;

    /**
     * Filled in initView with exactly two pages. Its order must match mTitles_3, since the adapter
     * indexes both by the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles_3 = {"时间视图", "案件视图"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_time;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        mFragments.add(new TimeViewFramgent());

        mFragments.add(new CaseViewFragment());

        tl_3();
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2323 is matched in onActivityResult to decide whether to reopen the
                // editor.
                startActivityForResult(new Intent(getActivity(), EditTimeViewActivity.class).putExtra("intent", 1), 2323);
            }
        });
        if (spUtils.getString("face").equals("1")) {
            // The first button only dismisses the dialog; the second dismisses it and then runs
            // the hardware check.
            final NormalDialog normalDialogNoTittle = DialogUtils.getDialogMiddle(mActivity, "登录成功", "是否开启指纹登录");
            normalDialogNoTittle.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    normalDialogNoTittle.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    normalDialogNoTittle.dismiss();
                    checkHardware();
                }
            });
            normalDialogNoTittle.show();

        }

    }

    // 检查指纹
    public boolean supportFingerprint(Context mContext) {

        // Returns true only after every check passes and authentication has been started; each
        // failing check shows a toast and returns false. The lock-screen check is skipped when the
        // KeyguardManager service is null.
        boolean isEnable = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(mContext, "您的系统版本过低，不支持指纹功能", Toast.LENGTH_SHORT).show();
        } else {
            KeyguardManager keyguardManager = mContext.getSystemService(KeyguardManager.class);
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(mContext);
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(mContext, "您的系统版本过低，不支持指纹功能", Toast.LENGTH_SHORT).show();
            } else if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                Toast.makeText(mContext, "您的手机不支持指纹功能", Toast.LENGTH_SHORT).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(mContext, "您至少需要在系统设置中添加一个指纹", Toast.LENGTH_SHORT).show();
            } else {
                openFingerLogin("123546");
                isEnable = true;
            }
        }
        return isEnable;
    }

    private void checkHardware() {
        // Below API 23 nothing happens. Likewise, a failed check (no hardware, no enrolled
        // fingerprint, insecure lock screen) ends silently, with no message to the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mManager = BiometricPromptManager.from(mActivity);
            // 判断硬件是否支持指纹识别
            if (!mManager.isHardwareDetected()) {
            } else if (!mManager.hasEnrolledFingerprints()) {
            } else if (!mManager.isKeyguardSecure()) {
            } else {
                //啟動指紋識別
                openFingerLogin("123546");
            }
        }
    }

    /**
     * 启动指纹识别
     */
    private void openFingerLogin(String pwd) {
        // Authentication starts only when the manager reports the biometric prompt as usable;
        // otherwise this call does nothing.
        if (mManager.isBiometricPromptEnable()) {
            // false is passed as isCancel, so the scan is not cancelled immediately.
            mManager.authenticate(false, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                    // Both success variants, the fingerprint API from M and BiometricPrompt from
                    // P, show the same toast and write "3" under "face". The failure, error,
                    // cancel and use-password callbacks leave the preference as it was, so the
                    // offer appears again next time.
                    try {
                        Toast.makeText(getActivity(), "开通成功", Toast.LENGTH_LONG).show();
                        spUtils.put("face", "3");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        Toast.makeText(getActivity(), "开通成功", Toast.LENGTH_LONG).show();
                        spUtils.put("face", "3");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1212 is the result code expected from the editor. When its "state" extra is "1", the
        // editor is opened again with the same request code, and this repeats until a different
        // state or result code comes back.
        if (requestCode == 2323 && resultCode == 1212) {
            if (data.getStringExtra("state").equals("1")) {
                startActivityForResult(new Intent(getActivity(), EditTimeViewActivity.class).putExtra("intent", 1), 2323);
            }
        }
    }

    private void tl_3() {
        // Tab clicks move the pager and page swipes move the tab, keeping the two in step in both
        // directions.
        vp_2.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout_3.setTabData(mTitles_3);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        vp_2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout_3.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on the time view page.
        vp_2.setCurrentItem(0);
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // mFragments and mTitles_3 both hold two entries, so positions 0 and 1 map to a page
            // and its title.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_3[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initView rather than building new ones.
            return mFragments.get(position);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in initView.
        unbinder.unbind();
    }

    @Override
    protected void handler(Message msg) {

    }
}
