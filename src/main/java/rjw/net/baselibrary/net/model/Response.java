/*
 * result stays a raw JsonElement so callers can parse it into each endpoint's own type with
 * GsonUtils.fromJson(JsonElement, Type).
 */
package rjw.net.baselibrary.net.model;

import com.google.gson.JsonElement;

/**
 * The reply envelope {state, msg, result}. State 0 is success.
 */
public class Response {

    private int state;
    private String msg;
    private JsonElement result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getResult() {
        return result;
    }

    public boolean isSuccess() {
        // state keeps its default of 0 when the reply omits it, so such a reply counts as success.
        return state == 0;
    }
}
