/*
 * Full page addresses on one host, differing only in the part after "#/". As interface fields they
 * are implicitly public static final.
 */
package com.example.administrator.parentproject.iface;

public interface HttpUrl {

    /**
     * 首页
     */
    String INTERCEPE_UTL_HOME = "http://www.eduportal.example/mobile/#/";

    /**
     * 微课
     */
    String INTERCEPE_UTL_COURCE = "http://www.eduportal.example/mobile/#/course";

    /**
     * 个人中心
     */
    String INTERCEPE_UTL_PERSONAGE = "http://www.eduportal.example/mobile/#/personage";

    /**
     * 直播课
     */
    String INTERCEPE_UTL_LIVE = "http://www.eduportal.example/mobile/#/live";

    String SHOW_DIALOG_URL = "http://www.eduportal.example/mobile/#/generalize";

}
