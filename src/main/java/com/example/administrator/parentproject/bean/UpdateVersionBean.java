/*
 * Maps the version-check reply {state, msg, result:{url, notes, version}}. There are no setters or
 * constructors, so the fields keep their defaults unless a reflective parser such as Gson fills
 * them by matching field names to JSON keys.
 */
package com.example.administrator.parentproject.bean;

public class UpdateVersionBean {

    private int state;
    private String msg;
    private ResultBean result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;
        private String notes;
        private String version;

        public String getUrl() {
            return url;
        }

        public String getNotes() {
            return notes;
        }

        public String getVersion() {
            return version;
        }
    }
}
