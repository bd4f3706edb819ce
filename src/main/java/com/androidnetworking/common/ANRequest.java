/*
 * Holds one request's url, query and path parameters and one of two listeners, and turns an okhttp
 * Response into a d0 result in h() according to the mapped response type. e() marks the request
 * delivered and schedules a() on an executor. a() sends the result to whichever listener is set: a
 * JSON object either fills ad and site settings and starts the splash timer, or shows an update
 * dialog; a string is parsed as a feed into list items. Errors go through b(), which shows a
 * message through c() only if nothing was delivered yet. f() clears both listeners and removes the
 * request from the queue.
 */
package com.androidnetworking.common;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.h;
import androidx.fragment.app.d0;

import com.androidnetworking.interfaces.d;
import com.google.gson.Gson;

import id.app.main.activity.DialogClickListener;
import id.app.main.activity.DialogShowListener;
import id.app.main.activity.MainActivity;
import id.app.main.activity.MainActivityNetworkCallback;
import id.app.main.activity.SplashCallback;
import id.app.main.activity.SplashTimer;
import id.app.main.activity.UpdateClickListener;
import id.guide.app.adapter.ItemAdapter;
import id.app.core.model.ListItem;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model of a request, built from {@link c}.
 */
public final class ANRequest<T extends ANRequest> {
    /**
     * Lock shared by every instance; h() holds it during case 4, so those conversions run one at a
     * time across all requests.
     */
    public static final Object s;

    static {
        s = new Object();
    }

    public Future l;
    // receives the JSON object response
    public com.androidnetworking.interfaces.b o;
    public String url;
    // receives the string response
    public d p;
    // response type, switched on in h()
    public int d;
    public int sequenceNumber;
    public HashMap<String, List<String>> e = new HashMap<>();
    public HashMap<String, String> f_2 = new HashMap<>();
    public HashMap<String, String> g_3 = new HashMap<>();
    public HashMap<String, Object> h_3 = new HashMap<>();
    // query parameters added to the url
    public HashMap<String, List<String>> i = new HashMap<>();
    // path parameters replacing "{key}" in the url
    public HashMap<String, String> j = new HashMap<>();
    public HashMap<String, List<Object>> k = new HashMap<>();
    public int priority;
    public String r_2;
    // set once a response or an error has been delivered
    public boolean delivered;
    public Call m;
    public okhttp3.CacheControl q;

    /**
     * The maps are taken from the builder by reference, so later changes to the builder's maps
     * show up here; f_2, g_3, h_3 and k keep their fresh empty maps.
     */
    public ANRequest(c builder) {
        this.priority = builder.a;
        this.url = builder.b;
        this.e = builder.c;
        this.i = builder.d;
        this.j = builder.e;
        this.q = builder.f;
        this.r_2 = null;

    }

    /**
     * o is checked first, so when both listeners are set only o is served; o must be a
     * SplashCallback and p a MainActivityNetworkCallback, or the cast throws ClassCastException.
     */
    public static void a(ANRequest request, d0 response) {
        if (request.o != null) {
            JSONObject data = (JSONObject) response.result;
            SplashCallback callback = (SplashCallback) request.o;
            try{
                // Only a value whose text is exactly "null" loads the settings and starts the
                // timer; any other value shows the update dialog instead.
                if (data.getString("packagename_new_app").contentEquals("null")){
                    Settings.siteUrl = data.getString("database");
                    Settings.interstitialInterval = data.getInt("interval_inter");
                    JSONArray admob = data.getJSONArray("admob");
                    // Each pass overwrites the same static fields, so with several entries the
                    // last one wins and an empty array leaves the earlier values unchanged.
                    for (int x=0; x < admob.length(); x++){
                        JSONObject obj = admob.getJSONObject(x);
                        String banner = obj.getString("banner");
                        String inter = obj.getString("inter");
                        com.unity3d.services.store.c.admobBanner = banner;
                        com.unity3d.services.store.c.admobInterstitial = inter;
                    }

                    JSONArray applovin = data.getJSONArray("applovin");
                    for (int x=0; x < applovin.length(); x++){
                        JSONObject obj = applovin.getJSONObject(x);
                        String banner = obj.getString("banner");
                        String inter = obj.getString("inter");
                        com.unity3d.services.store.c.appLovinBanner = banner;
                        com.unity3d.services.store.c.appLovinInterstitial = inter;
                    }

                    // A missing "unity" key throws here after the admob and applovin values are
                    // already stored, and the timer never starts.
                    JSONArray unity = data.getJSONArray("unity");
                    for (int x=0; x < unity.length(); x++){
                        JSONObject obj = unity.getJSONObject(x);
                        String appid = obj.getString("appid");
                        String banner = obj.getString("banner");
                        String inter = obj.getString("inter");
                        com.unity3d.services.store.c.unityBanner = banner;
                        com.unity3d.services.store.c.unityInterstitial = inter;
                        com.unity3d.services.store.c.unityAppId = appid;
                    }
                    (new SplashTimer(callback)).start();
                }else {
                    // The splash layout is hidden before the dialog; the dialog cannot be
                    // cancelled, so it closes only through Update or Exit.
                    callback.activity.splashLayout.setVisibility(View.GONE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(callback.activity);
                    builder.setCancelable(false);
                    builder.setTitle("Update");
                    builder.setMessage("A new version is available for this application.");
                    builder.setPositiveButton("Update", new UpdateClickListener(callback, data));
                    builder.setNegativeButton("Exit", new DialogClickListener(callback, 1));
                    AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogShowListener(callback, dialog, 1));
                    dialog.show();
                }
            }catch (JSONException e){
                // A missing key or wrong type stops the work partway: values stored so far stay
                // set, and neither the timer nor the dialog appears.
                e.printStackTrace();
            }
        } else if (request.p != null) {
            String body = (String) response.result;
            MainActivityNetworkCallback callback = (MainActivityNetworkCallback) request.p;
            try {
                // Drops a fixed 24-character prefix and 2-character suffix around the JSON object.
                // A body shorter than 26 characters throws StringIndexOutOfBoundsException, which
                // this catch handles as it does a JSONException.
                JSONArray entries = new JSONObject(body.substring(24, body.length() - 2)).getJSONObject("feed")
                        .getJSONArray("entry");
                // Entries are appended to allItems without clearing it, so loading the feed twice
                // puts every entry in the list twice.
                for (int x = 0; x < entries.length(); x++) {
                    JSONObject entry = entries.getJSONObject(x);
                    ListItem post = new ListItem();
                    // Each field is the "$t" string of its nested object; one missing object
                    // throws JSONException, leaving earlier entries in allItems but no new
                    // adapter.
                    post.id = entry.getJSONObject("id").getString("$t");
                    post.title = entry.getJSONObject("title").getString("$t");
                    post.content = entry.getJSONObject("content").getString("$t");
                    // collect the img elements of the entry's content
                    org.jsoup.select.Elements images = org.jsoup.Jsoup.parse(entry.getJSONObject("content").getString("$t")).select("img");
                    // With no img element the image url is the empty string; otherwise it is the
                    // src of the first img found.
                    if (images.size() == 0) {
                        post.imageUrl = "";
                    } else {
                        post.imageUrl = images.get(0).attr("src");
                    }
                    callback.activity.allItems.add(post);
                }
                MainActivity activity = callback.activity;
                // The adapter is rebuilt over the whole list only after every entry parsed, then
                // the shimmer is stopped and hidden.
                activity.adapter = new ItemAdapter(activity.allItems, activity);
                activity.recyclerView.setAdapter(activity.adapter);
                callback.activity.shimmerContainer.stopShimmer();
                callback.activity.shimmerContainer.setVisibility(View.GONE);
            } catch (JSONException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                // stops the shimmer and tells the user, as a failed request does
                request.c();
            }
        }
        // Runs after a caught exception as well, but any other exception above skips it and the
        // request stays queued.
        request.f();
    }

    /**
     * Removing request from the queue
     */
    public final void f() {
        // With both listeners null, a later a() on this request skips both branches and only
        // removes it again.
        this.o = null;
        this.p = null;
        com.androidnetworking.internal.b queue = com.androidnetworking.internal.b.b();
        try {
            queue.a.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The response is not read; the request is marked delivered and only its removal is scheduled
     * on the executor.
     */
    public final void d(Response response) {
        try {
            delivered = true;
            com.androidnetworking.core.b.a().a.c.execute(new Runnable() {
                @Override
                public final void run() {
                    f();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * delivered is set before scheduling, so an error arriving afterwards through b() shows no
     * message.
     */
    public final void e(final d0 response) {
        try {
            delivered = true;
            com.androidnetworking.core.b.a().a.c.execute(new Runnable() {
                @Override
                public final void run() {
                    a(ANRequest.this, response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When neither listener is set nothing is shown; for the main screen the shimmer is stopped as
     * well so the loading placeholder does not stay up.
     */
    public final void c() {

        if (o != null) {
            Toast.makeText(((SplashCallback) o).activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        } else if (p != null) {
            ((MainActivityNetworkCallback) p).activity.shimmerContainer.stopShimmer();
            ((MainActivityNetworkCallback) p).activity.shimmerContainer.setVisibility(View.GONE);
            Toast.makeText(((MainActivityNetworkCallback) p).activity, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Synchronized so that only the first error, and only one arriving before any delivery, shows
     * the message; delivered stays true afterwards.
     */
    public final synchronized void b(com.androidnetworking.error.a error) {
        try {
            if (!delivered) {
                c();
            }
            delivered = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each case reads the body, which okhttp allows only once, and wraps either the parsed value
     * or the caught exception in a d0; any mapped value without a case returns null.
     */
    public final d0 h(Response response) {
        switch (androidx.constraintlayout.core.f.b(this.d)) {
            case 1:
                try {
                    String jsonString = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    d0 d0Response = new d0(jsonObject);
                    return d0Response;
                } catch (Exception e) {
                    com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                    d0 d0Response = new d0(anError);
                    return d0Response;
                }

            case 0:
                try {
                    String body = response.body().string();
                    d0 d0Response = new d0(body);
                    return d0Response;
                } catch (Exception e) {
                    com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                    d0 d0Response = new d0(anError);
                    return d0Response;
                }

            case 5:
                try {
                    // skip the whole body
                    response.body().source().skip(Long.MAX_VALUE);
                    d0 d0Response = new d0("prefetch");
                    return d0Response;
                } catch (Exception e) {
                    com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                    d0 d0Response = new d0(anError);
                    return d0Response;
                }

            case 2:
                try {
                    String jsonString = response.body().string();
                    JSONArray jsonArray = new JSONArray(jsonString);
                    d0 d0Response = new d0(jsonArray);
                    return d0Response;
                } catch (Exception e) {
                    com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                    d0 d0Response = new d0(anError);
                    return d0Response;
                }

            case 6:
                try {
                    // The Gson-backed instance is stored in static h.E0, so only the first call of
                    // this case creates it.
                    if (h.E0 == null) {
                        Gson gson = new Gson();
                        h.E0 = new com.androidnetworking.gsonparserfactory.a(gson);
                    }
                    // no converted object is produced, so this type always ends in an error response
                    throw null;
                } catch (Exception e) {
                    com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                    d0 d0Response = new d0(anError);
                    return d0Response;
                }

            case 4: {
                // The lock on s is held for the whole conversion, including the body read.
                synchronized (s) {
                    try {
                        return com.androidnetworking.utils.b.a(response);
                    } catch (Exception e) {
                        com.androidnetworking.error.a anError = new com.androidnetworking.error.a(e);
                        d0 d0Response = new d0(anError);
                        return d0Response;
                    }
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Build final url
     *
     * @return The final url
     */
    public final String g() {
        // Path parameters are replaced first as literal text: a url ending in "/{id}" with j
        // holding id to "7" becomes one ending in "/7". HttpUrl.parse returns null for an invalid
        // url, so newBuilder then throws NullPointerException.
        String finalUrl = url;
        for (Map.Entry<String, String> entry : j.entrySet()) {
            finalUrl = finalUrl.replace("{" + entry.getKey() + "}",
                    String.valueOf(entry.getValue()));
        }
        HttpUrl parsedUrl = HttpUrl.parse(finalUrl);
        HttpUrl.Builder urlBuilder1 = parsedUrl.newBuilder();
        if (i != null) {
            for (Map.Entry<String, List<String>> entry : i.entrySet()) {
                String key = entry.getKey();
                List<String> values = entry.getValue();
                if (values != null) {
                    for (String value : values) {
                        // A null key is rejected only when it has at least one value; a null value
                        // list skips the key entirely.
                        if (key == null) {
                            throw new NullPointerException("name == null");
                        }
                        // A null value adds the name without a value.
                        urlBuilder1.addQueryParameter(key, value);
                    }
                }
            }
        }
        // addQueryParameter percent-encodes names and values, and the final string includes every
        // added parameter in map iteration order.
        return urlBuilder1.build().toString();
    }

    @Override
    public final String toString() {
        // Method and request type are printed as the constant 0; priority is formatted through
        // android.support.v4.media.a.G.
        StringBuilder sb = new StringBuilder("ANRequest{sequenceNumber='");
        sb.append(sequenceNumber);
        sb.append(", mMethod=").append(0);
        sb.append(", mPriority=").append(android.support.v4.media.a.G(priority));
        sb.append(", mRequestType=").append(0);
        sb.append(", mUrl=").append(url);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Builder holding the url, a priority defaulting to 2, header, query and path maps, and an
     * optional cache control that stays null unless set.
     */
    @SuppressWarnings("unchecked")
    public static final class c<T extends c> {

        public String b;
        public int a = 2;
        public HashMap<String, List<String>> c = new HashMap<>();
        // query parameters
        public HashMap<String, List<String>> d = new HashMap<>();
        // path parameters
        public HashMap<String, String> e = new HashMap<>();
        public okhttp3.CacheControl f;

        public c(String url) {
            this.b = url;
        }

    }

}
