/*
 * Runs fingerprint authentication through FingerprintManager and turns its callbacks into the
 * shared OnBiometricIdentifyCallback, reporting cancellation separately from other errors.
 */
package com.d.cmzz.cmzz.finger;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

/**
 * API 23-27：FingerprintManager 直接识别，不弹自定义界面。
 */
@RequiresApi(Build.VERSION_CODES.M)
class BiometricPromptApi23 implements IBiometricPromptImpl {

    private Activity mActivity;

    BiometricPromptApi23(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void authenticate(boolean isCancel, @NonNull CancellationSignal cancel,
                             @NonNull final BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        FingerprintManager fm = (FingerprintManager) mActivity.getSystemService(Context.FINGERPRINT_SERVICE);
        // Passes no crypto object and flags 0, so a success only tells that an enrolled finger
        // matched; cancelling the signal ends the scan.
        fm.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling the CancellationSignal arrives here as FINGERPRINT_ERROR_CANCELED and
                // maps to onCancel. Every other error code, such as a lockout, reaches onError
                // with its message.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errorCode, String.valueOf(errString));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match is not fatal. The sensor keeps listening, so
                // onFailed may fire several times before a success or an error.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSucceeded(result);
            }
        }, null);
    }
}
