package com.obvolor.testcharactermod.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obvolor.testcharactermod.R;

import ads.AdManagerLoadListener;
import ads.AdsConfigResponseListener;
import ads.ErrorCallbackListener;
import common.AdsStatus;

/**
 * Launcher: fetches the ads config (URL in the "settings" preference ads_config_url, by default the
 * string resource of that name), then opens the home screen,
 * or the redirect link when STATUS_APP is not 0 and a link is given.
 */
public class SplashActivity extends Activity implements AdManagerLoadListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ads code casts its Context to Activity, so this activity is handed in.
        Volley.newRequestQueue(this, new HurlStack()).add(new StringRequest(Request.Method.GET, url(),
                new AdsConfigResponseListener(new AdsStatus(), this, this), new ErrorCallbackListener(this)));
    }

    private String url() {
        return getSharedPreferences("settings", MODE_PRIVATE).getString("ads_config_url", getString(R.string.ads_config_url));
    }

    @Override
    public void onResult(int status, String link) {
        startActivity(status != 0 && !link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : new Intent(this, HomeActivity.class));
        finish();
    }
}
