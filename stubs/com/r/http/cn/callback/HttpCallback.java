// Stand-in for the RHttp library's callback (not served by any registry), written from its callers:
// RHttp delivers every step on the main thread.
package com.r.http.cn.callback;

public abstract class HttpCallback<T> {

    public abstract T onConvert(String data);

    public abstract boolean isBusinessOk();

    public abstract void onSuccess(T value);

    public abstract void onBusinessError(int code, String msg);

    public abstract void onCancel();

    /** HTTP status that is not 2xx, or -1 when the request failed before a reply. */
    public void onNetError(int code, String msg) {}

    /** After success or error; not after a cancel. */
    public void onComplete() {}
}
