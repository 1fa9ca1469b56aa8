/*
 * Holds process-wide static settings through fields that are mostly public and non-final, so any
 * caller can reassign them and every reader sees the change. It also inherits GodIFace's
 * constants.
 */
package rjw.net.baselibrary.iview;

import java.util.List;

import rjw.net.baselibrary.bean.GetServerBean;

public class LogCollectionConstants implements GodIFace {

    public static String App_VERSION = "rjw10001";
    public static String APP_ID = "YOUR_APP_ID";
    public static String BASE_URL_ACCESS = "http://access.example/";



    /**
     * This mutable field hides GodIFace's final SP_STATE_USER for references made through this
     * class.
     */
    public static String SP_STATE_USER = "user";

    public static String LOG_GET_SERVER = "GetRjwLogServer";
    public static String CLIENT_IP = "";
    public static String App_trace_id = "";

    /**
     * Both longs default to 0 until something assigns them.
     */
    public static long NET_TS;
    public static long REAL_TS_CHAJU;
    /*************log*******************/
    public static String LOG_VERSION = "v1.0.0-2020.12.02-android";


    /**
     * 注册设备日志
     */
    public static String LOG_RECORD_DEVICE = "RecordDevice";

    /**
     * Starts null; readers must check before iterating.
     */
    public static List<GetServerBean.ResultBean.AddrsBean> addrs;


}
