/*
 * Turns a raw HTTP reply string into a typed bean for subclasses of the library HttpCallback.
 * onConvert first passes the raw text to onSuccess(String). It then parses the envelope into
 * Response and, depending on its state, either converts the result field through convert or
 * reports onBusinessError. convert finds the target class from the subclass's own type argument,
 * so callers write anonymous subclasses such as new
 * RHttpCallback<GetServerBean.ResultBean>(){...}. The remaining hooks are empty and meant to be
 * overridden.
 */
package rjw.net.baselibrary.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.r.http.cn.callback.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rjw.net.baselibrary.net.model.Response;
import rjw.net.baselibrary.utils.GsonUtils;

/**
 * @Description:   传入请求参数的对应的bean对象
 */
public abstract class RHttpCallback<T> extends HttpCallback<T> {
    private Response response;//response对象，用于存放response响应的数据
    private T responseBean;//用于存放result字段中的数据对应的bean对象

    /**
     * Reads T from the generic superclass of the runtime subclass. A raw subclass has no type
     * arguments, so the cast throws and onConvert's catch leaves the result null.
     */
    public T convert(JsonElement element) {//对response响应数据中的result字段进行处理

        //getGenericSuperclass()通过Class获得其父类的Type
        Type type = getClass().getGenericSuperclass();
        //返回表示Type对象的实际参数（这里只有一个泛型，所以直接取0）
        Type type1 = ((ParameterizedType) type).getActualTypeArguments()[0];

        //将result字段中的json数据转化为对应的bean类型对象，然后将其返回。
        responseBean = GsonUtils.fromJson(element, type1);
        return responseBean;
    }

    @Override
    public boolean isBusinessOk() {
        // response is set only by onConvert, so this must not be called before onConvert has run.
        return response.isSuccess();//根据返回的json状态进行判断
    }


    //这里是将请求结果的数据进行json转化（result字段中数据部分根据规范进行转化）
    @Override
    public T onConvert(String responseStr) {
        onSuccess(responseStr); //请求成功回调
        response = new Gson().fromJson(responseStr, Response.class); //解析response对象
        T res = null;//用于存放result对象解析后的对应的bean对象
        // State 0 converts the result field, and state 1 reports the message as a business error.
        // Any other state returns null with no callback.
        switch (response.getState()) {
            case 0:
                try {
                    res = convert(response.getResult());//返回转化数据
                } catch (Exception e) {
                }
                break;
            case 1:
                try {//自定义错误
                    onBusinessError(response.getState(), response.getMsg());
                } catch (Exception e) {
                }
                break;

        }
        return res;
    }

    /**
     * 可重写
     * 成功回调
     */
    @Override
    public void onSuccess(T data) {}
    public void onSuccess(String data) {}

    /**
     * 可重写
     * 业务错误回调
     */
    @Override
    public void onBusinessError(int code, String msg) {}

    /**
     * 可重写
     * 取消回调
     */
    @Override
    public void onCancel() {}

    /**
     * 可重写
     * 提示消息 回调
     * 对应返回的msg的值。
     * 可以弹吐司或者弹窗提示用户。
     */
    public void onShowMsg(String msg) {}


}
