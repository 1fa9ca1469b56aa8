/*
 * Clears the cached log-server address, trace id and UploadAppDatasUtil singleton, then uploads
 * two click events, one with user 42 and one with no user. The first upload looks up the server
 * address and creates a trace id, and the record carries action, data, user, trace id and OS
 * fields. The second reuses the trace id and leaves user_id absent or null.
 */
package rjw.net.baselibrary.utils;

import android.os.Build;

import com.example.administrator.parentproject.ServerTestCase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.utils.user.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class UploadAppDatasUtilTest extends ServerTestCase {

    /**
     * count is the absolute number of uploads the test server should hold, so callers pass before
     * + n. The newest record is parsed.
     */
    private JsonObject upload(Register.ResultBean user, int count) throws Exception {
        UploadAppDatasUtil.getInstance(RuntimeEnvironment.getApplication()).uploadData("click", "eventName", "{\"page\":1}", user);
        await(() -> server.uploads().size() == count);
        return JsonParser.parseString(server.uploads().get(count - 1)).getAsJsonObject();
    }

    @Test
    public void looksUpTheLogServerThenUploadsTheRecord() throws Exception {
        // Clearing these and the singleton through reflection forces a new address lookup and
        // trace id.
        LogCollectionConstants.addrs = null;
        LogCollectionConstants.App_trace_id = "";
        Field single = UploadAppDatasUtil.class.getDeclaredField("sUtil");
        single.setAccessible(true);
        single.set(null, null);
        // Earlier tests may already have uploaded records.
        int before = server.uploads().size();
        Register.ResultBean user = new Register.ResultBean();
        user.setUser_id(42);

        JsonObject record = upload(user, before + 1);
        assertNotNull(LogCollectionConstants.addrs);
        assertFalse(LogCollectionConstants.App_trace_id.isEmpty());
        assertEquals("click", record.get("action").getAsString());
        assertEquals("eventName", record.get("data").getAsString());
        assertEquals("42", record.get("user_id").getAsString());
        assertEquals(LogCollectionConstants.App_trace_id, record.get("trace_id").getAsString());
        assertEquals("Android " + Build.VERSION.RELEASE, record.get("os").getAsString());

        String trace = LogCollectionConstants.App_trace_id;
        record = upload(null, before + 2);
        // The trace id stays the same across uploads in one run.
        assertEquals(trace, record.get("trace_id").getAsString());
        assertTrue(!record.has("user_id") || record.get("user_id").isJsonNull());
    }
}
