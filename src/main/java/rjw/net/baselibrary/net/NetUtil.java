package rjw.net.baselibrary.net;

import com.r.http.cn.RHttp;

public class NetUtil {

    /**
     * A new builder on every call, so requests never share settings.
     */
    public static RHttp.Builder getRHttp() {
        return new RHttp.Builder();
    }
}
