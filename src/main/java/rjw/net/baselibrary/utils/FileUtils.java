package rjw.net.baselibrary.utils;

import java.io.File;

public class FileUtils {

    /**
     * The app's own files folder (external when mounted), created if missing. The path ends with a
     * separator, so a file name can be appended directly.
     */
    public static String getRootPath() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
