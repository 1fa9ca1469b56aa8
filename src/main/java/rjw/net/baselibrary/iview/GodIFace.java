/*
 * Interface constants, implicitly public static final, inherited by implementing classes such as
 * LogCollectionConstants.
 */
package rjw.net.baselibrary.iview;

public interface GodIFace {
    String TAG = "zhd";

    String SP_STATE_USER = "user";

    boolean isDebug = true;

}
