/*
 * Two download callbacks: one given a url and fileName, the other a b64 String and a type String.
 */
package com.example.administrator.parentproject.iface;

public interface OnDownLoadFileListener {

    void onClickDownLoadFile(String url, String fileName);

    void onClickDownloadBase64File(String b64, String type);

}
