/*
 * Sends real requests through the RHttp builder to the test server and records which RHttpCallback
 * methods fire and in what order. A body with state 0 gives the raw JSON, then the parsed list.
 * State 1 gives the raw JSON, then a business error with the server's code and message. An HTTP
 * 404 gives only a net error. onComplete comes last in each case.
 */
package rjw.net.baselibrary.net;

import com.example.administrator.parentproject.ServerTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class RHttpCallbackTest extends ServerTestCase {

    /**
     * params are key, value pairs: ("token", "envelope", "qid", "0") gives two entries. An odd
     * count fails on params[i + 1].
     */
    private static List<String> call(String api, String... params) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        List<String> events = new ArrayList<>();
        NetUtil.getRHttp().baseUrl("http://api.edu-platform.example/").addParameter(map).post()
                .apiUrl("index.php/question/picture/" + api).build().request(new RHttpCallback<List<Map<String, Object>>>() {
            @Override
            public void onSuccess(String json) {
                // Ten characters are exactly {"state":0 or {"state":1, enough to show the envelope
                // state.
                events.add("raw " + json.substring(0, 10));
            }

            @Override
            public void onSuccess(List<Map<String, Object>> data) {
                // The size and a "title" key in the first item show the body was parsed into the
                // generic list type.
                events.add("bean " + data.size() + " " + data.get(0).containsKey("title"));
            }

            @Override
            public void onBusinessError(int code, String msg) {
                events.add("business " + code + " " + msg);
            }

            @Override
            public void onNetError(int httpCode, String errorMsg) {
                events.add("net " + httpCode);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        // The request completes asynchronously, so this polls until onComplete has been recorded.
        await(() -> events.contains("complete"));
        return events;
    }

    @Test
    public void envelopeDecidesTheCallbacks() throws Exception {
        assertEquals(Arrays.asList("raw {\"state\":0", "bean 2 true", "complete"),
                call("selpicture", "token", "envelope", "bs64img", "data:image/jpeg;base64,AAEC"));
        // qid 0 yields state 1 with the message 记录不存在. The raw callback still fires before the
        // business error.
        assertEquals(Arrays.asList("raw {\"state\":1", "business 1 记录不存在", "complete"),
                call("question", "token", "envelope", "qid", "0"));
        // An unknown path gives 404: neither onSuccess fires, but onComplete still does.
        assertEquals(Arrays.asList("net 404", "complete"), call("missing"));
    }
}
