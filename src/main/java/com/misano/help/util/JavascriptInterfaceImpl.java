package com.misano.help.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

public class JavascriptInterfaceImpl {
    private final String TAG = JavascriptInterfaceImpl.class.getSimpleName();
    private Context mContext;
    private WebView mWebView;
    private Handler mHandler;
    private TextView tv;


    public JavascriptInterfaceImpl(Context pContext, WebView pWebView, TextView tv) {
        mContext = pContext;
        mWebView = pWebView;
        // Bound to the main looper so that work posted from bridge calls, which arrive off the UI
        // thread, runs where the WebView and the views may be touched.
        mHandler = new Handler(Looper.getMainLooper());
        this.tv = tv;
    }

    @JavascriptInterface
    public void showToast(final String toast) {
        // Bridge calls arrive off the UI thread, so the toast and the text are posted to it.
        mHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(mContext, "恭喜中奖：" + toast, Toast.LENGTH_LONG).show();
                tv.setText("恭喜中奖：" + toast);
            }
        });
    }

    @JavascriptInterface
    public void asyncExec(final String msg, final String callbackId) {
        new Thread() {
            public void run() {
                // Sleeps five seconds on its own thread, then posts to the main thread so that
                // loadUrl runs there.
                SystemClock.sleep(5000L);
                mHandler.post(new Runnable() {
                    public void run() {
                        // Calls the page function named by callbackId, for example callbackId "cb"
                        // and msg "hi" give javascript:cb("hi from android "); the text is quoted as a
                        // script string.
                        String execJS = "javascript:" + callbackId + "(" + JSONObject.quote(msg + " from android ") + ")";
                        mWebView.loadUrl(execJS);
                    }
                });
            }
        }
                .start();
    }

    @JavascriptInterface
    public void callBack(final String msg) {
        mHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    @JavascriptInterface
    public String syncExec() {
        // The value goes straight back to the calling script.
        return "hello android";
    }
}
