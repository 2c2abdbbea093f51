package com.d.cmzz.cmzz.utils;

import android.os.CancellationSignal;
import android.support.annotation.NonNull;

import com.d.cmzz.cmzz.finger.BiometricPromptManager;

/**
 * 生物识别提示的实现接口。
 */

interface IBiometricPromptImpl {
    /**
     * 开始生物识别
     * @param isApi28 是否使用Api28
     * @param cancel 取消信号
     * @param callback 识别结果回调
     */
    void authenticate(boolean isApi28,
                      @NonNull CancellationSignal cancel,
                      @NonNull BiometricPromptManager.OnBiometricIdentifyCallback callback);

}
