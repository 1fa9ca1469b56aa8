/*
 * Interface fields, implicitly public static final: a key string and a content URI.
 */
package rjw.net.baselibrary.iview;

public interface BaseConstants {

     String SP_STATE_USER = "user";
     String CONTENT_URI = "content://APP_USER_INFO/user_info";

}
