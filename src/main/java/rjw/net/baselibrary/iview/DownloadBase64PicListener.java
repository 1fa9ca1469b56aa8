/*
 * Callback for a picture save, reporting the path and name on success, or failure.
 */
package rjw.net.baselibrary.iview;

public interface DownloadBase64PicListener {

    void onSuccess(String savePath, String picName);

    void onFaile();
}
