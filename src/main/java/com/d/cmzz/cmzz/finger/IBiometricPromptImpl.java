package com.d.cmzz.cmzz.finger;

import android.os.CancellationSignal;
import android.support.annotation.NonNull;

/**
 * 用于适配新版和旧版指纹识别对象
 */
interface IBiometricPromptImpl {

    /**
     * 启动生物指纹识别，
     *
     * @param isCancel     是否立即取消
     * @param cancel       取消信号监听
     * @param identifyCallback 生物识别回调
     */
    void authenticate(boolean isCancel, @NonNull CancellationSignal cancel, @NonNull BiometricPromptManager.OnBiometricIdentifyCallback identifyCallback);

}
