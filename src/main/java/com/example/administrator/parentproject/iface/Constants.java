/*
 * Shared constants for requests. As interface fields they are implicitly public static final. A
 * class implementing Constants also implements GodIFace and can use these names unqualified.
 */
package com.example.administrator.parentproject.iface;

import rjw.net.baselibrary.iview.GodIFace;

public interface Constants extends GodIFace {

    String APP_NAME = "eduportal-tp";

    /**
     * Only this value holds the scheme and host; the request paths below are kept relative to it.
     */
    String BASE_URL = "http://api.eduportal.example/";
    String CHECK_VERSION = "api/all/get_update_version";

    int REQUEST_COUNT = 10;

    /**
     * 获取题目图片识别记录
     */
    String QUESTIONS_PICTURE = "index.php/question/picture/selpicture";

    /**
     * 删除题目图片识别记录
     */
    String QUESTION_PICTURE_DELlOG = "/index.php/question/picture/dellog";

    /**
     * 获取题目图片转地址
     */
    String QUESTION_PICTURE_SELLOG = "/index.php/question/picture/sellog";

    /**
     * 获取图片的答案和内容
     */
    String QUESTION_PICTURE_DETAIL = "/index.php/question/picture/question";

    /**
     * A constant, so its value changes only by editing this line and rebuilding.
     */
    boolean isRelease = false;
}
