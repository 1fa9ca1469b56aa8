/*
 * A single callback that passes a filePath String to the implementer when success is reported.
 */
package com.example.administrator.parentproject.iface;

public interface OnFileDownloadSuccessListener {

    void success(String filePath);

}
