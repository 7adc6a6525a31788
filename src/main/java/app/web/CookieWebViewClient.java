package app.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import o00o0o.oo0o.oo0.data.entities.BaseSource;
import app.help.http.CookieStore;

import org.jetbrains.annotations.Nullable;

/**
 * 保存 Cookie 的 WebView 客户端
 * 
 * 1. 页面开始和结束加载时把 Cookie 按书源保存到 CookieStore
 * 2. 页面加载完成时按需结束所在的 Activity
 */
public final class CookieWebViewClient extends WebViewClient {

    /**
     * Used to read the cookies for each loaded URL.
     */
    public final CookieManager cookieManager;

    public final BaseSource source;

    /**
     * Provides finishWhenLoaded and the Activity to close.
     */
    public final WebViewFragment host;

    public CookieWebViewClient(
            CookieManager cookieManager, 
            BaseSource source,
            WebViewFragment host
    ) {
        this.cookieManager = cookieManager;
        this.source = source;
        this.host = host;
    }

    /**
     * 页面完成加载时的回调
     * 
     * 1. 保存 Cookie
     * 2. 根据设置决定是否结束 Activity
     * 
     * @param view 完成加载的 WebView
     * @param url 完成加载的 URL
     */
    @Override
    public void onPageFinished(@Nullable WebView view, @Nullable String url) {
        // Cookies are saved again when loading finishes, so any set during loading are stored
        // under the same source key.
        String cookies = this.cookieManager.getCookie(url);
        CookieStore.INSTANCE.setCookie(this.source.getKey(), cookies);
        // Cookies are stored before the Activity is finished, so closing on load still keeps them.
        if (this.host.finishWhenLoaded) {
            Activity activity = this.host.getActivity();
            // getActivity() is null when the fragment is not attached, and then nothing is
            // finished.
            if (activity != null) {
                activity.finish();
            }
        }
        super.onPageFinished(view, url);
    }

    /**
     * 页面开始加载时的回调
     * 
     * 获取当前页面的 Cookie 并保存
     * 
     * @param view 开始加载的 WebView
     * @param url 开始加载的 URL
     * @param favicon 页面图标（可为空）
     */
    @Override
    public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        // Saving at start as well keeps the cookies even if the page never finishes loading.
        String cookies = this.cookieManager.getCookie(url);
        CookieStore.INSTANCE.setCookie(this.source.getKey(), cookies);
        super.onPageStarted(view, url, favicon);
    }
}
