/*
 * Shows a splash screen, loads a JSON config over the network into preferences, and after a fixed
 * 3000 ms delay opens NewMain and finishes. fetchRemoteConfig builds its own Volley queue, sends
 * one GET and stops the queue in both callbacks. The success handler copies each field of the
 * "gfx" array into PrefsStore, where ResolutionShooser later reads "gfxsee", "gfxnative" and
 * "gfxinter". onCreate also starts App Center Analytics and Crashes and compares a computed string
 * with the package name before scheduling navigation.
 */
package com.quarobex.gfxgameboostergfx;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.Toast;

import app.store.prefs.PrefsStore;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import d.b.k.l;

import e.a.b.e_2;

import i.b.c.a.f_2;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends l {
    public void fetchRemoteConfig() {
        // Each call builds a new queue with a disk cache in the "volley" folder under the app
        // cache directory, and that includes retries.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        DiskBasedCache diskBasedCache = new DiskBasedCache(cacheDir);
        RequestQueue queue = new RequestQueue(diskBasedCache, network);

        // Start the queue: stop any running dispatchers, then start fresh cache and network dispatchers
        queue.start();

        String baseUrl;
        try {
            // Decoded as UTF-8. If that encoding failed, baseUrl would be null and the
            // concatenation below would yield "null.json".
            byte[] decoded = Base64.decode("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9rempuZWpua2VrL1NwYWNlR2Z4", Base64.DEFAULT);
            baseUrl = new String(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            baseUrl = null;
        }

        // The system property gfx.config.url points the request elsewhere, such as a server on this
        // machine; the built address is its default.
        String configUrl = System.getProperty("gfx.config.url", baseUrl + ".json");
        Response.Listener<String> responseListener = (String response) -> {
            queue.stop();
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("gfx");
                    // Every element writes the same seven keys, so with two elements the second
                    // element's values are what stay stored. A missing key throws JSONException,
                    // which keeps the keys already written and skips the welcome toast.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsoob = jsonArray.getJSONObject(i);
                        final String gfxsee = jsoob.getString("gfxsee");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxsee", gfxsee);

                        final String gfxid = jsoob.getString("gfxid");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxid", gfxid);

                        final String gfxbanner = jsoob.getString("gfxbanner");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxbanner", gfxbanner);

                        final String gfxbannerrectangle = jsoob.getString("gfxbannerrectangle");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxbannerrectangle", gfxbannerrectangle);

                        final String gfxinter = jsoob.getString("gfxinter");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxinter", gfxinter);

                        final String gfxnative = jsoob.getString("gfxnative");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxnative", gfxnative);

                        final String gfxreward = jsoob.getString("gfxreward");
                        PrefsStore.getInstance(SplashActivity.this).putString("gfxreward", gfxreward);

                    }
                    e_2.b(SplashActivity.this, "Welcome!", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                boolean connection;
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    connection = true;
                } else {
                    connection = false;
                }
                // A null response is retried only when a connected network is active. Each retry
                // runs fetchRemoteConfig again from the start, including a new queue; this one is
                // stopped above.
                if (connection) {
                    runOnUiThread(() -> fetchRemoteConfig());
                }
            }
        };
        // A failed request stops the queue and shows a toast. Unlike a null response, it is never
        // retried.
        Response.ErrorListener errorListener = error -> {
            queue.stop();
            e_2.a(SplashActivity.this, "Check You Internet Connection!", Toast.LENGTH_SHORT).show();
        };
        StringRequest configRequest =
                new StringRequest(Request.Method.GET, configUrl, responseListener, errorListener);
        queue.add(configRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

            // The fetch is asynchronous and nothing waits for it, so NewMain can open before the
            // preferences are written.
            fetchRemoteConfig();
            Class[] services = {Analytics.class, Crashes.class};
            b.j.a.b_2.e().a(getApplication(), "YOUR_APPCENTER_APP_SECRET", services);

            f_2 crypter = new f_2();
            crypter.d.a("PBEWithMD5AndDES");
            String secretKey = getPackageName();
            crypter.d.b(secretKey);
            // crypter.d.b was given the package name, and the result of crypter.a must equal that
            // package name. If it differs, throw null raises a NullPointerException and onCreate
            // ends before navigation is scheduled.
            String a = crypter.a("g4ISG7lC0l65gM8baIrtCL5IVzdxRJNQRmL76Up6y8+4nKHMDvLOEAnTUMlh4fNJ");
            if (!a.equals(getPackageName())) {
                Analytics.getInstance().a(getPackageName(), null, null, 1);
                throw null;
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, NewMain.class));
                    // finish removes the splash from the back stack, so pressing Back in NewMain
                    // does not return here.
                    SplashActivity.this.finish();
                }
            }, 3000);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of the splash, so ultra mode is switched off each time the app
        // passes through this screen.
        PrefsStore.getInstance(getApplicationContext()).putBoolean("ULTRA_MODE_KEY", false);
    }
}
