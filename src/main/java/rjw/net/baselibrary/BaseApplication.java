/*
 * Application base class that hands itself to Utils.init as soon as the app starts.
 */
package rjw.net.baselibrary;

import android.app.Application;

import rjw.net.baselibrary.utils.Utils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
