/*
 * Uploads tracking events to a log server as JSON. A caller gets the single instance through
 * getInstance and calls uploadData with the event type, event data, extra data and the user bean.
 * When no server address list or trace id is cached in LogCollectionConstants, uploadData first
 * calls getServerClient. getServerClient fills those shared static fields from the server and then
 * calls uploadData again. assembleDatas merges the event with user, device, memory and server-time
 * fields before the post.
 */
package rjw.net.baselibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.bean.AppDatasBean;
import rjw.net.baselibrary.bean.GetServerBean;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.user.Register;

/**
 * 全埋点数据上传
 * 采用单例模式
 * 使用方法：
 * 1：调用UploadAppDatasUtil.getInstance(context);获取单例对象
 * 2：调用 uploadData传入相应的参数，上传数据
 */
public class UploadAppDatasUtil {
    /**
     * Static, so it is shared by all calls; getInstance sets it only while no instance exists.
     */
    private static Context mContext;
    private String data = "";
    private static UploadAppDatasUtil sUtil;
    /**
     * Replaced on each uploadData call by params[3]; a null value leaves user_id and user_role
     * unset in the payload.
     */
    Register.ResultBean user = null;

    /**
     * 单例模式，私有的构造器
     */
    private UploadAppDatasUtil(Context context) {
        mContext = context;
    }

    /**
     * 组装数据
     * @param params 参数对象,可变长度数组
     */
    private String assembleDatas(Object... params){
        // params must hold at least three entries. params[0] and params[2] must be non-null
        // because toString is called on them, while params[1] is stored as it is.
        String eventType = params[0].toString();
        Object eventName = params[1];
        String eventParams = params[2].toString();
        AppDatasBean bean = new AppDatasBean();
        bean.setAction(eventType);
        bean.setData(eventName);
        bean.setExtend(eventParams);
        if (user != null) {
            bean.setUser_id(String.valueOf(user.getUser_id()));
            bean.setUser_role(String.valueOf(user.getUserType()));
        }
        bean.setLog_version(LogCollectionConstants.LOG_VERSION);
        bean.setTrace_id(LogCollectionConstants.App_trace_id);
        bean.setClient_ip(LogCollectionConstants.CLIENT_IP);
        bean.setApp_version(LogCollectionConstants.App_VERSION);
        //服务器时间 = 本地秒数 + 时间差
        bean.setTs(String.valueOf(System.currentTimeMillis() / 1000 + LogCollectionConstants.REAL_TS_CHAJU));
        bean.setOs("Android " + Build.VERSION.RELEASE);
        bean.setDev_name(Build.MODEL);
        bean.setDev_id(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        bean.setCpu_name(Build.HARDWARE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        bean.setMem_size(String.valueOf(memoryInfo.totalMem));
        // Used memory is total memory minus currently available memory, in bytes.
        bean.setMem_use(String.valueOf(memoryInfo.totalMem - memoryInfo.availMem));
        return GsonUtils.getJson(bean);
    }

    public static UploadAppDatasUtil getInstance(Context context) {
        // Later calls return the existing instance and ignore the context they pass.
        if(sUtil == null){
            mContext = context;
            sUtil = new UploadAppDatasUtil(mContext);
        }
        return sUtil;
    }


    public void clearData() {
        // With an empty trace id, the next uploadData call goes through getServerClient again.
        LogCollectionConstants.App_trace_id = "";
    }



    /**
     * 上传数据
     * @param params 参数对象,可变长度数组
     */
    public void uploadData(Object... params) {
        // params[3] must be a Register.ResultBean or null, or the cast throws ClassCastException.
        // Passing fewer than four params throws ArrayIndexOutOfBoundsException.
        this.user = (Register.ResultBean) params[3];
        //没有服务地址或App_trace_id时，转由getServerClient处理
        if(LogCollectionConstants.addrs == null || LogCollectionConstants.addrs.size()==0){
            getServerClient(mContext,params);
            return;
        }
        if(LogCollectionConstants.App_trace_id ==  null || LogCollectionConstants.App_trace_id.equals("")){
            getServerClient(mContext,params);
            return;
        }
        // data is an instance field, so it keeps the last assembled payload.
        data = assembleDatas(params);
        Map<String,Object> headParms = new HashMap<>();
        headParms.put("app_id",LogCollectionConstants.APP_ID);
        headParms.put("Content-Type","application/x-www-form-urlencoded");
        //开始网络请求
        LogUtil.debug("zhdLog","开始一次数据上传");
        NetUtil.getRHttp().post()
                .addHeader(headParms)
                .setBodyString(data,true)
                .baseUrl("http://203.0.113.10:9002/")
                .apiUrl("RecordRjw/")
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                        LogUtil.debug("zhdLog","结束一次数据上传，上传失败,服务器错误");
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        LogUtil.debug("zhdLog","结束一次数据上传，上传失败,网络不通畅");
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        LogUtil.debug("zhdLog","结束一次数据上传，上传成功");

                    }
                });
    }

    public static void main(String[] args) {

    }


    /**
     * Asks for the log servers, keeps what the reply gives in LogCollectionConstants, then uploads
     * params. uploadData is called again only when both addrs and the trace id are now set.
     */
    public void getServerClient(Context context,Object... params) {
        Map<String,Object> headParms = new HashMap<>();
        headParms.put("app_id",LogCollectionConstants.APP_ID);
        NetUtil.getRHttp().post()
                .addHeader(headParms)
                .baseUrl(LogCollectionConstants.BASE_URL_ACCESS)
                .apiUrl(LogCollectionConstants.LOG_GET_SERVER)
                .build()
                .request(new RHttpCallback<GetServerBean.ResultBean>() {
                    @Override
                    public void onSuccess(GetServerBean.ResultBean result) {
                        // A null result is logged and the method stops, leaving the cached fields
                        // unchanged.
                        if (result == null) {
                            LogUtil.debug("zhdLog","获取日志服务失败,返回数据为空");
                            return;
                        }
                        LogCollectionConstants.addrs = result.getAddrs();
                        LogCollectionConstants.CLIENT_IP = result.getClient_ip();
                        LogCollectionConstants.App_trace_id = result.getTrace_id();
                        LogCollectionConstants.NET_TS = result.getTs();
                        // Stored as server seconds minus local seconds so that assembleDatas can
                        // shift local time to server time.
                        LogCollectionConstants.REAL_TS_CHAJU = result.getTs() - System.currentTimeMillis() / 1000;
                        if (LogCollectionConstants.addrs == null || LogCollectionConstants.addrs.size() == 0
                                || LogCollectionConstants.App_trace_id == null || LogCollectionConstants.App_trace_id.equals("")) {
                            LogUtil.debug("zhdLog","获取日志服务失败,没有服务地址或trace_id");
                            return;
                        }
                        // These are the params of the first uploadData call, so the original event
                        // is sent once the servers are known.
                        uploadData(params);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                        LogUtil.debug("zhdLog","获取日志服务失败,服务器错误");
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        LogUtil.debug("zhdLog","获取日志服务失败,网络不通畅");
                    }
                });
    }
}
