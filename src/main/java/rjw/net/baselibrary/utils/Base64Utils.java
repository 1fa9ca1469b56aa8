/*
 * Converts between files and Base64 text: an image file to a Base64 string, a Base64 string (with
 * or without a data-URI prefix) to a PNG file, and plain text to Base64. base64ToPic reports its
 * outcome both through its return value and, when one is given, through the listener.
 */
package rjw.net.baselibrary.utils;

import codec.Base64Decoder;
import codec.Base64Encoder;
import codec.ByteDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rjw.net.baselibrary.iview.DownloadBase64PicListener;

public class Base64Utils {
  /**
   * Returns an empty string when the path does not exist; otherwise the whole file is read in one
   * read call sized by available() and then encoded.
   */
  public static String PicToBase64(String picPath){//把一个图片文件转化为字符串
    //图片文件路径
    File file = new File(picPath);
    if(!file.exists()){
      System.out.println("非法路径");
      return "";
    }
    //文件内容
    byte[] bt=null;
    try {
      InputStream inputStream =new FileInputStream(file);
      bt=new byte[inputStream.available()];
      inputStream.read(bt);
      inputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    String string = new Base64Encoder().encode(bt);
    return string;
  }

  public static boolean base64ToPic(String base64String,String picDirPath,String picName,DownloadBase64PicListener listener){//把一串字符串转化为图片文件并保存
    String dirPath = picDirPath;//图片文件夹
    //进行非空判断
    if(base64String == null){
      if(listener != null){
        listener.onFaile();
      }
      return false;
    }
    File fileFolder = new File(dirPath);
    if(!fileFolder.exists()){
      // mkdir creates only the last directory level, so the parent of picDirPath must already
      // exist.
      fileFolder.mkdir();
    }
    String dataPrix = base64String;//"base64,"之后的数据部分，没有该标识时为整串
    // Only the text after "base64," is decoded. For example, "data:image/png;base64,iVBOR..."
    // decodes "iVBOR...", and a plain "iVBOR..." is decoded whole.
    if (base64String.contains("base64,")) {
      String[] d = base64String.split("base64,");
      dataPrix = d[1];
    }
    ByteDecoder byteDecoder = new Base64Decoder();
    try {
      byte[] decode = byteDecoder.decode(dataPrix);
      for (int i = 0; i < decode.length; ++i) {//调整异常数据
        if (decode[i] < 0) {
          decode[i] += 256;
        }
      }
      //生成png图片
      String savePath = dirPath + "/"+picName+".png";
      OutputStream out = new FileOutputStream(savePath);
      try {
        out.write(decode);
        out.flush();
      } finally {
        out.close();
      }
      if(listener != null){
        listener.onSuccess(savePath,picName);
      }
      return true;
    } catch (Exception e) {
      if(listener != null){
        listener.onFaile();
      }
      return false;
    }
  }

  public static String string2Base64(String str){//把一串字符串转化为base64位编码
    // getBytes() uses the platform default charset, so the result for non-ASCII text depends on
    // that charset.
    String convertBase64Str = new Base64Encoder().encode(str.getBytes());
    return convertBase64Str;
  }
}
