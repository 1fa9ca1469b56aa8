/*
 * Holds the process's Application in a static field for app-wide access. It also offers small
 * helpers: MIUI status-bar text color through reflection, and color and drawable lookup through
 * ContextCompat. getApp returns the stored Application; when init was never called, it fills the
 * field on first use from the framework's current ActivityThread. init keeps only the first
 * Application it is given.
 */
package rjw.net.baselibrary.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 初始化 Util 类
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private Utils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 切换miui版本的亮夜色
     * window   getWindow()
     * darkmode 是否黑色
     */
    public static  boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                @SuppressLint("PrivateApi")
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // setExtraFlags takes a value and then a mask: passing the flag as both sets
                    // it, while 0 with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }

        }
        return result;
    }



    /**
     * Return the context of application.
     *
     * @return the application context
     */
    public static Application getApp() {
        if (sApplication != null) return sApplication;
        try {
            @SuppressLint("PrivateApi")
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = atClass.getMethod("currentActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object at = currentActivityThread.invoke(null);

            Method getApplication = atClass.getMethod("getApplication");
            Object app = getApplication.invoke(at);
            // This NullPointerException is not one of the caught types, so it leaves the method
            // directly.
            if (app == null) throw new NullPointerException("u should init first");
            init(((Application) app));
            return sApplication;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached after any caught reflection failure has been printed.
        throw new NullPointerException("u should init first");
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context,id);
    }
    public static Drawable getDrawble(Context context, int id) {
        return ContextCompat.getDrawable(context,id);
    }

    /**
     * init util
     *
     * @param context context
     */
    public static void init(@NonNull Context context) {
        // Stores the application context, so an Activity passed in is not kept.
        init(((Application) context.getApplicationContext()));
    }

    /**
     * init util
     *
     * @param app application
     */
    public static void init(@NonNull Application app) {
        // Only the first call stores its Application; later calls are ignored.
        if (sApplication == null) {
            sApplication = app;
        }
    }
}
