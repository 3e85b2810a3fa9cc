/*
 * Shows a web page in a WebView. The URL, the title text and whether to show the title bar come
 * from the launching Intent. After the views are bound, initView sets the header's visibility,
 * enables JavaScript and DOM storage, installs a client that handles load errors, and loads the
 * URL. The back key steps back through the WebView's history before it leaves the activity.
 */
package com.drabebex.applications.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabebex.applications.R;
import com.drabebex.applications.utils.LogUtils;

public class WebPageActivity extends Activity {
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_layout)
    ViewGroup title_layout;
    @BindView(R.id.top_title)
    TextView title;
    @OnClick(R.id.top_back_tv)
    public void toBack(View view){
        finish();
    }

    private String url;
    private String titleStr;
    private boolean hasNavigationHead = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Views must be bound before initView reads them, so this call stays after setContentView
        // and before initView.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        titleStr = getIntent().getStringExtra("title");
        // The header stays hidden unless the Intent sets "head" to true.
        hasNavigationHead = getIntent().getBooleanExtra("head", false);

        initView();

    }

    private void initView() {
        // Appending an empty string lets a null URL log as "null".
        LogUtils.i(TAG, url + "");
        if (hasNavigationHead) {
            title_layout.setVisibility(View.VISIBLE);
        } else {
            title_layout.setVisibility(View.GONE);
        }

        title.setText(titleStr);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new BasicWebViewClientEx());
        webView.loadUrl(url);

    }

    /**
     * Installed on the WebView in initView. A load error shows its description in a toast, and a
     * certificate error cancels the load.
     */
    public class BasicWebViewClientEx extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Handle error
            Toast.makeText(WebPageActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuse pages with invalid certificates
            handler.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while there is history to go back to; otherwise the default
        // handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
