/*
 * Downloads an update package on a background thread, shows its progress in an ongoing
 * notification, and then hands the file to the package installer. onStartCommand reads the app
 * name and URL extras, prepares the target file through Util.createFile, builds the notification
 * and starts DownLoadThread. That thread runs downloadUpdateFile, which streams the response into
 * Util.updateFile and redraws the shared contentView as the percentage rises. The result goes as a
 * Message to handler. createNotification must run before the download, because the download and
 * the handler both use the notificationManager, notification and contentView fields that it sets.
 */
package com.example.administrator.parentproject.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.utils.Util;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateServices extends Service {

    private static final String TAG = "UpdateServices";
    private String app_name;
    private String down_url;
    private static final int DOWN_ERROR = 0;
    private static final int DOWN_OK = 1;
    /**
     * Both the connect timeout and the read timeout use this value, in milliseconds, so a stalled
     * read fails after 10 seconds.
     */
    private static final int TIMEOUT = 10 * 1000;// 超时
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews contentView;
    /**
     * 文件存储
     */
    public static String save_url;


    static {
        // The DOWN_ERROR branch builds its delete path as save_url + "/" + app_name + ".apk", and
        // onStartCommand passes this folder to Util.createFile.
        save_url = Environment.getExternalStorageDirectory().getPath() +
                "/rujiaowang-tp";
    }

    private TextView tv;

    // 通知栏相关
    public void createNotification() {
        // Every notify call in this class uses the layout id R.layout.test_notification_item as
        // the notification id, so each update replaces the same entry instead of adding a new one.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //将版本号和版本提示升级放置在消息通知中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//当系统为26及以上时，需要创建通知渠道
            // The channel id must match the setChannelId call below. IMPORTANCE_LOW keeps the
            // repeated progress updates silent.
            NotificationChannel notificationChannel = new NotificationChannel("channel_001", "name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new Notification
                    .Builder(this)
                    .setChannelId("channel_001")
                    .setContentTitle("互动课堂学生端升级")
                    .setTicker("互动课堂学生端升级")
                    .setContentText("互动课堂学生端升级")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon).build();
        } else {
            //将Builder代替new Notification()
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setContentTitle("互动课堂学生端升级")
                    .setContentText("互动课堂学生端升级")
                    .setSmallIcon(R.mipmap.icon)
                    .setOngoing(true)
                    .setChannelId("channel_001");
            notification = builder.build();
        }
        // 设置下载过程中，点击通知栏，通知栏不会消失
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 设置通知栏显示内容
        contentView = new RemoteViews(getPackageName(), R.layout.test_notification_item);
        // app_name comes from the start intent, so onStartCommand must set it before this method
        // runs.
        contentView.setTextViewText(R.id.notificationTitle, app_name + "正在下载");
        contentView.setTextViewText(R.id.notificationPercent, "0%");
        // A maximum of 100 lets the whole-number percentages from downloadUpdateFile be used
        // directly as the bar position.
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = contentView;
        // 最后别忘了通知一下,否则不会显示在通知栏
        notificationManager.notify(R.layout.test_notification_item, notification);
    }

    /**
     * @param sUrl     文件url
     * @param fileName 存到本地
     */
    public long downloadUpdateFile(String sUrl, String fileName) throws Exception {
        int downloadCount = 0;// 已经下载好的大小
        int updateCount = 0;// 文件总长度
        InputStream is = null;
        OutputStream output = null;
        URL url = new URL(sUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url
                .openConnection();
        urlConnection.setConnectTimeout(TIMEOUT);
        urlConnection.setReadTimeout(TIMEOUT);
        // getContentLength returns -1 when the server sends no length. It is the divisor in the
        // progress calculation.
        updateCount = urlConnection.getContentLength();
        int percent = 1;

        // Only 404 is rejected here. For other error statuses, getInputStream below throws an
        // IOException, which also reaches DownLoadThread's catch.
        if (urlConnection.getResponseCode() == 404) {
            throw new Exception("fail!");
        }
        is = urlConnection.getInputStream();// 输入流
        // Passing false truncates any existing file, so a leftover partial download is
        // overwritten.
        output = new FileOutputStream(fileName, false);// 输出流
        // 缓存
        byte buffer[] = new byte[1024];
        // 读取大小
        int readsize = 0;
        while ((readsize = is.read(buffer)) != -1) {
            output.write(buffer, 0, readsize);
            downloadCount += readsize;// 时时获取下载到的大小

            // The 100L literal makes the multiplication long, so downloadCount * 100 cannot
            // overflow int on large files. Example: 1024 of 2048 bytes gives 102400 / 2048 = 50.
            int progress = (int) (downloadCount * 100L / updateCount);
            // percent starts at 1, so the first redraw happens at 2%. After that, the notification
            // is redrawn only when the whole percentage rises, or once at exact completion, which
            // allows at most about 100 notify calls.
            if (progress > percent || updateCount == downloadCount) {
                percent = progress;

                // 更新通知栏百分比
                contentView.setTextViewText(R.id.notificationPercent,
                        progress + "%");
                contentView.setProgressBar(R.id.notificationProgress, 100,
                        progress, false);

                notification.contentView = contentView;
                // 下面这句别忘了,否则不会更新滚动条
                notificationManager.notify(R.layout.test_notification_item,
                        notification);

            }
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
        is.close();
        output.close();
        // This is the number of bytes written. DownLoadThread treats any value above zero as
        // success.
        return downloadCount;
    }

    // 下载线程，把下载结果发给Handler
    private class DownLoadThread extends Thread {
        @Override
        public void run() {
            // If the body is empty, result stays 0 and no message is sent, so neither handler
            // branch runs.
            long result = 0;
            Message message = new Message();
            try {
                // The file written here is Util.updateFile. The installer is later pointed at that
                // same file.
                result = downloadUpdateFile(down_url, Util.updateFile.toString());
                if (result > 0) {
                    message.what = DOWN_OK;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * The handler is created when the service is constructed on the main thread, so handleMessage
     * runs there and can update the notification and start an activity.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // On failure, the partial file is deleted and the title changes to the failure
                // text. The notification is not cancelled, so it stays visible after stopSelf.
                case DOWN_ERROR:
                    //删除下载失败的文件
                    Util.delFile(save_url + "/" + app_name + ".apk");
                    //通知用户下载失败
                    contentView.setTextViewText(R.id.notificationTitle, app_name + "下载失败");
                    notification.contentView = contentView;
                    notificationManager.notify(R.layout.test_notification_item, notification);
                    stopSelf();// 停掉服务自身
                    break;
                case DOWN_OK:
                    // 下载完成，点击安装
                    contentView.setTextViewText(R.id.notificationTitle, app_name + "下载完成");
                    notification.contentView = contentView;
                    notificationManager.notify(R.layout.test_notification_item, notification);
                    Uri uri = Uri.fromFile(Util.updateFile);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // 从非Activity的Context启动需要新任务栈
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri contentUri = FileProvider.getUriForFile(UpdateServices.this, getPackageName()+".fileprovider", Util.updateFile);
                        installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    }else{
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.setDataAndType(
                                uri, "application/vnd.android.package-archive");
                    }
                    // Starting an activity from the application context requires
                    // FLAG_ACTIVITY_NEW_TASK, which both branches set.
                    getApplicationContext().startActivity(installIntent);
                    stopSelf();
                    // After the installer is launched, the progress notification is removed.
                    notificationManager.cancelAll();
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {
        // This service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any failure while reading the extras or preparing the file, such as a null intent, stops
        // the service without downloading.
        try {
            app_name = intent.getStringExtra("Key_App_Name");
            down_url = intent.getStringExtra("Key_Down_Url");
            // If Util.createFile returns false, no notification is shown and no download starts.
            if (Util.createFile(save_url, app_name)) {
                // 创建通知
                createNotification();
                // 下载包并存储另起线程
                new DownLoadThread().start();
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
        // The return value is whatever Service's default implementation returns.
        return super.onStartCommand(intent, flags, startId);
    }
}
