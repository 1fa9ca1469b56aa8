/*
 * Holds a parsed user reply with a message, an integer state, a nested ResultBean of account
 * fields, and an isFirst string. Gson fills the fields by reflection, using the JSON key given in
 * @SerializedName, or the field name itself where there is no annotation. The getters and setters
 * only read and write these fields and do no checks. Register implements Serializable so it can go
 * through Java object serialization.
 */
package rjw.net.baselibrary.utils.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Register implements Serializable {


    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change which key Gson
     * reads or writes.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private ResultBean result;
    @SerializedName("state")
    private int state;

    private String isFirst;

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    /**
     * Because it is static, Gson can create it without an enclosing Register instance.
     */
    public static class ResultBean {
        @SerializedName("id")
        private int id;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Kept apart from id; both are ints and default to 0 when their keys are absent.
         */
        @SerializedName("user_id")
        private int user_id;

        public String getAvatar() {
            // Unlike every other getter here, this turns a missing avatar into an empty string, so
            // callers can use the result without a null check. For example, a reply with no avatar
            // key returns "" here, while getSignature would return null.
            return avatar == null ? "" : avatar;
        }

        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("signature")
        private String signature;
        @SerializedName("level")
        private String level;
        @SerializedName("user_pass")
        private String userPass;
        /**
         * Has no annotation, so Gson reads it from a key named qdTime and leaves it at 0 when that
         * key is absent.
         */
        private int qdTime;
        @SerializedName("terminal")
        private String terminal;
        /**
         * The Java name iscard differs from the JSON key is_card, and the accessors follow the
         * Java name.
         */
        @SerializedName("is_card")
        private int iscard;
        @SerializedName("acctoken")
        private String acctoken;
        @SerializedName("token")
        private String token;
        @SerializedName("accid")
        private String accid;
        @SerializedName("space_id")
        private String space_id;
        /**
         * Read from class_id, which is separate from the unannotated myclass string below.
         */
        @SerializedName("class_id")
        private int classId;
        @SerializedName("user_type")
        private int userType;

        /**
         * Like the unannotated fields below, these fields use their own names as JSON keys. For
         * example, school_id is read from "school_id" and trace_id from "trace_id".
         */
        private String myclass;
        private String type;

        private String book;
        private String school;
        private int school_id;
        private String trace_id;

        /**
         * Not annotated, so a reply fills these only through keys named phone and pwd. Otherwise
         * they stay null until the setters below assign them.
         */
        private String phone;
        private String pwd;



        /**
         * Each setter is a plain assignment with no validation, so a ResultBean can be built or
         * changed by hand before Gson writes it out again.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }


        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }


        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public void setIscard(int iscard) {
            this.iscard = iscard;
        }

        public void setAcctoken(String acctoken) {
            this.acctoken = acctoken;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public void setQdTime(int qdTime) {
            this.qdTime = qdTime;
        }


        public void setMyclass(String myclass) {
            this.myclass = myclass;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUserNicename() {
            return userNicename;
        }


        public String getSignature() {
            return signature;
        }

        public String getLevel() {
            return level;
        }


        public String getUserPass() {
            return userPass;
        }

        public int getQdTime() {
            return qdTime;
        }

        public String getTerminal() {
            return terminal;
        }

        public int getIscard() {
            return iscard;
        }

        public String getAcctoken() {
            return acctoken;
        }

        public String getAccid() {
            return accid;
        }

        public String getSpace_id() {
            return space_id;
        }

        public int getClassId() {
            return classId;
        }

        public String getMyclass() {
            return myclass;
        }

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }

        public String getBook() {
            return book;
        }

        public String getSchool() {
            return school;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public int getUserType() {
            return userType;
        }

        public int getSchool_id() {
            return school_id;
        }



        public String getPhone() {
            // Returns null when unset; only getAvatar substitutes an empty string.
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
