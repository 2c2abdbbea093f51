/*
 * Picks a fingerprint implementation once, when from builds the manager: the BiometricPrompt
 * dialog on API 28 and up, and plain FingerprintManager on API 23 to 27. authenticate forwards to
 * that choice with a fresh CancellationSignal. The check methods read FingerprintManager and
 * KeyguardManager directly, and isBiometricPromptEnable combines all of them, so it is the one to
 * call before authenticate.
 */
package com.d.cmzz.cmzz.finger;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;

/**
 * 指纹识别管理：API 28 及以上用 BiometricPrompt，API 23-27 用 FingerprintManager。
 */
public class BiometricPromptManager {

    private Activity mActivity;
    private IBiometricPromptImpl mImpl;

    /**
     * Receives results from either implementation. Each path calls only the onSucceeded overload
     * for its own result type, and onUsePassword comes only from the API 28 dialog button.
     */
    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded(FingerprintManager.AuthenticationResult result);

        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    private BiometricPromptManager(Activity activity) {
        mActivity = activity;
        // Below API 23 neither branch runs, and mImpl stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mImpl = new BiometricPromptApi28(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImpl = new BiometricPromptApi23(activity);
        }
    }

    public void authenticate(boolean isCancel, @NonNull OnBiometricIdentifyCallback callback) {
        // Relies on mImpl being set, which holds only on API 23 or later.
        mImpl.authenticate(isCancel, new CancellationSignal(), callback);
    }

    // API 23 以下或没有指纹服务时为null
    private FingerprintManager fingerprintManager() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? (FingerprintManager) mActivity.getSystemService(Context.FINGERPRINT_SERVICE) : null;
    }

    public boolean isHardwareDetected() {
        FingerprintManager fm = fingerprintManager();
        return fm != null && fm.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fm = fingerprintManager();
        return fm != null && fm.hasEnrolledFingerprints();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager km = (KeyguardManager) mActivity.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardSecure();
    }

    public boolean isBiometricPromptEnable() {
        // All four checks must hold. For example, a phone with a sensor and enrolled fingers but
        // no secure lock screen returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
    }
}
