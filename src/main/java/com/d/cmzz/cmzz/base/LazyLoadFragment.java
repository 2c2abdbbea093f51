/*
 * Calls lazyLoad at most once per instance. The call happens on the first onViewCreated or
 * setUserVisibleHint that finds the view created and the fragment visible.
 */
package com.d.cmzz.cmzz.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载：视图创建完成并且对用户可见时调用一次lazyLoad()
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean isViewCreated;
    private boolean isLoaded;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            // The flag is set before lazyLoad runs, so a call from inside lazyLoad cannot load a
            // second time.
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
