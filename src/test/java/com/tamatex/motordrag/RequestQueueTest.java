/*
 * Tests the networking layer: building a URL from path and query parameters, and parsing a
 * response body by its type. It also covers delivering an HTTP error to the callback and the
 * connection quality derived from bandwidth.
 */
package com.tamatex.motordrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.d0;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.b;
import com.tamatex.motordrag.host.Host;

import id.app.main.activity.SplashActivity;
import id.app.main.activity.SplashCallback;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private static ANRequest request(String url, int type) {
        ANRequest request = new ANRequest<>(new ANRequest.c<>(url));
        // The response type is stored as its ordinal plus one: 1 string, 2 JSON object, 3 JSON
        // array.
        request.d = type;
        return request;
    }

    private static d0 parse(int type, String body) {
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        // Parses a 200 OkHttp response carrying the body, as a request of that type would.
        return request("http://localhost/", type).h(response);
    }

    @Test
    public void theUrlTakesPathAndEncodedQueryParameters() {
        ANRequest.c builder = new ANRequest.c<>("http://localhost/feeds/{kind}/default");
        builder.e.put("kind", "posts");
        builder.d.put("q", Arrays.asList("drag race", "a&b"));

        // The {kind} segment is replaced, and each value of the repeated q key is encoded, a space
        // as %20 and & as %26.
        assertEquals("http://localhost/feeds/posts/default?q=drag%20race&q=a%26b", new ANRequest<>(builder).g());
    }

    @Test
    public void bodiesParseByTheirTypeAndBadJsonBecomesAnError() throws Exception {
        assertEquals(2, ((JSONArray) parse(3, "[1, 2]").result).length());
        assertEquals("loadtoc({});", parse(1, "loadtoc({});").result);
        // Bad JSON yields a null result and the error in c instead of an exception.
        d0 bad = parse(2, "not json");
        assertNull(bad.result);
        assertTrue(bad.c != null);
    }

    @Test
    public void anHttpErrorIsDeliveredAsAnErrorOnTheMainThread() throws Exception {
        String server = TestApp.serve("null");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A missing path makes the server answer with an error status.
        ANRequest request = request(server + "/missing", 2);
        request.o = new SplashCallback(splash);

        com.androidnetworking.internal.b.b().a(request);
        Host.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // The error reaches the splash callback, which shows the connection toast, and the request
        // is marked delivered.
        assertTrue(request.delivered);
    }

    @Test
    public void connectionQualityFollowsTheAveragedBandwidth() {
        b quality = new b();
        // The samples pin the quality level a after each step, along with d and c, so a change to
        // the averaging or its thresholds fails here.
        quality.b(10000, 100);
        quality.b(50000, 0);
        assertEquals(0, quality.c);
        quality.b(50000, 1000);
        assertEquals(5, quality.a);
        quality.b(50000, 1000);
        assertEquals(2, quality.a);
        quality.b(250000, 1000);
        quality.b(250000, 1000);
        assertEquals(2, quality.a);
        quality.b(250000, 1000);
        assertEquals(3, quality.a);
        assertEquals(1359, quality.d);
        assertEquals(0, quality.c);
    }
}
