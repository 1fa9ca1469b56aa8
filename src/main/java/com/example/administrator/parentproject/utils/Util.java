package com.example.administrator.parentproject.utils;

import java.io.File;

public class Util {

    /**
     * The apk being downloaded, set by createFile.
     */
    public static File updateFile;

    /**
     * Makes the folder dir and points updateFile at dir/appName.apk. True when the folder exists.
     */
    public static boolean createFile(String dir, String appName) {
        File folder = new File(dir);
        updateFile = new File(folder, appName + ".apk");
        return folder.exists() || folder.mkdirs();
    }

    public static void delFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
