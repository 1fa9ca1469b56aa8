/*
 * Stores twenty values, nineteen Strings plus one Object in data, each behind a plain getter and
 * setter with no checks, conversion or copying. Only the default constructor exists, so every
 * field starts null and readers must expect null for anything not yet set. The underscore field
 * names carry straight into the accessor names, for example getApp_version and setClient_ip.
 */
package rjw.net.baselibrary.bean;

public class AppDatasBean {

    /**
     * Fields are independent of each other; this class requires none of them and derives none from
     * another.
     */
    private String action;
    private String os;
    private String net;
    private String app_version;
    private String user_role;
    /**
     * Typed as Object so any value fits; callers must know the concrete type before casting what
     * getData returns.
     */
    private Object data;
    private String ts;
    private String dev_id;
    private String dev_name;
    private String mem_use;
    private String log_version;
    private String user_id;
    private String remark;
    private String electric;
    private String cpu_name;
    private String trace_id;
    private String extend;
    private String cpu_use;
    private String mem_size;
    private String client_ip;

    public String getAction() {
        return action;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public String getCpu_name() {
        return cpu_name;
    }

    public String getCpu_use() {
        return cpu_use;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible to every holder
     * of this bean.
     */
    public Object getData() {
        return data;
    }

    public String getDev_id() {
        return dev_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public String getElectric() {
        return electric;
    }

    public String getExtend() {
        return extend;
    }

    public String getLog_version() {
        return log_version;
    }

    public String getMem_size() {
        return mem_size;
    }

    public String getMem_use() {
        return mem_use;
    }

    public String getNet() {
        return net;
    }

    public String getOs() {
        return os;
    }

    public String getRemark() {
        return remark;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public String getTs() {
        return ts;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_role() {
        return user_role;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, with no
     * validation or trimming.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setCpu_name(String cpu_name) {
        this.cpu_name = cpu_name;
    }

    public void setCpu_use(String cpu_use) {
        this.cpu_use = cpu_use;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public void setMem_size(String mem_size) {
        this.mem_size = mem_size;
    }

    public void setMem_use(String mem_use) {
        this.mem_use = mem_use;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }
}
