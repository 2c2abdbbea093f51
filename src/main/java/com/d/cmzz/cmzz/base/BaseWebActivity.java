/*
 * Shows a web page in a WebView: it hides the title bar, reads the "web_url" intent extra and
 * loads it with JavaScript, DOM storage and database storage enabled. Page script can call
 * android.AppModel("backToApp") to close the screen. A progress bar follows loading, and the back
 * key walks the WebView history before the screen closes. The cache mode is chosen once, from
 * connectivity at setup time.
 */
package com.d.cmzz.cmzz.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.cmzz.cmzz.R;
import com.d.cmzz.cmzz.utils.NetworkUtils;

public class BaseWebActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView_loading)
    ProgressBar webViewLoading;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;


    /**
     * Filled from the "web_url" extra in initView and loaded at the end of initWebSetting.
     */
    private String mUrl;
    private String title;
    private String state;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void initView() {
        super.initView();
        rl_title.setVisibility(View.GONE);
        // initView runs from BaseActivity.onCreate after ButterKnife.bind, so rl_title and webview
        // are already bound here.
        mUrl = getIntent().getStringExtra("web_url");
        initWebSetting();

    }

    /**
     * All settings and the JavaScript bridge are applied before loadUrl at the end, so the first
     * page already sees them.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebSetting() {

        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheEnabled(true);
        //设置js可以直接打开窗口，window.open（）等函数可用
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //js调用android方法需要先注入对象
        webview.addJavascriptInterface(new AppModel(), "android");
        // Connectivity is checked once here, not on later loads. When online the page always comes
        // from the network; when offline a cached copy is used if present, otherwise the network
        // is tried.
        if (NetworkUtils.isConnected()) {
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //若是设置了点击跳转新的url仍然在本应用内加载，而不是跳系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        //回调方法可以知道WebView加载页面的各种状态，例如开始加载页面，加载错误，加载完成页面
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        //回调方法可以知道WebView加载页面的进度百分比，或者页面的title
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again, so a new page starting
                // at 10 makes the bar visible with progress 10.
                if (newProgress == 100) {
                    webViewLoading.setVisibility(View.GONE);
                } else {
                    webViewLoading.setVisibility(View.VISIBLE);
                    webViewLoading.setProgress(newProgress);// 设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webview.loadUrl(mUrl);
    }

    /**
     * Exposed to page script under the name "android", so a page calls android.AppModel(action).
     * Only the exact string "backToApp" closes the screen; any other action does nothing.
     */
    class AppModel {
        @JavascriptInterface
        public void AppModel(String action) {
            if (action.equals("backToApp")) {
                finish();
            }
        }
    }

    /**
     * This screen handles no messages.
     */
    @Override
    protected void handler(Message msg) {

    }

    /**
     * Closes the screen at once, without stepping back through the WebView history the way the
     * back key does.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed. It goes back one page while the WebView has history, and
        // finishes only from the first page. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                //如果能后退，返回上一页
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
