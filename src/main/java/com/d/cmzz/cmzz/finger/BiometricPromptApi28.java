/*
 * Shows the system biometric dialog with a title, a description and a password button, and
 * forwards its results to OnBiometricIdentifyCallback. Both the button listener and the
 * authentication callbacks run on the activity's main executor, so the callback can touch views
 * directly.
 */
package com.d.cmzz.cmzz.finger;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import java.util.concurrent.Executor;

/**
 * API 28 及以上：系统 BiometricPrompt 弹窗。
 */
@RequiresApi(Build.VERSION_CODES.P)
class BiometricPromptApi28 implements IBiometricPromptImpl {

    private Activity mActivity;

    BiometricPromptApi28(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void authenticate(boolean isCancel, @NonNull CancellationSignal cancel,
                             @NonNull final BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        Executor executor = mActivity.getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt.Builder(mActivity)
                .setTitle("指纹验证")
                .setDescription("请验证已有指纹")
                .setNegativeButton("使用密码", executor, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onUsePassword();
                    }
                })
                .build();
        prompt.authenticate(cancel, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancelled signal and the user dismissing the dialog both count as cancel;
                // other codes go to onError with their text.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errorCode, String.valueOf(errString));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // Called for a fingerprint that does not match, while the dialog stays up for
                // another try.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // Passes the BiometricPrompt result, so on this path the callback receives its
                // second onSucceeded overload.
                callback.onSucceeded(result);
            }
        });
    }
}
