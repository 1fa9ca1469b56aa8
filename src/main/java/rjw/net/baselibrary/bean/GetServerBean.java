package rjw.net.baselibrary.bean;

import java.util.List;

/**
 * Reply of the log-server lookup: {state, msg, result:{addrs:[{ip, port}], client_ip, trace_id, ts}}.
 */
public class GetServerBean {

    private int state;
    private String msg;
    private ResultBean result;

    public static class ResultBean {
        private List<AddrsBean> addrs;
        private String client_ip;
        private String trace_id;
        /**
         * Server time in epoch seconds.
         */
        private long ts;

        public List<AddrsBean> getAddrs() {
            return addrs;
        }

        public String getClient_ip() {
            return client_ip;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public long getTs() {
            return ts;
        }

        public static class AddrsBean {
            private String ip;
            private int port;
        }
    }
}
