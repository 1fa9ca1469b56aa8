// Stand-in for the TakePhoto library (not served by any registry): wraps a TakePhoto so each call
// is first checked by the InvokeListener and runs only when GRANTED.
package org.devio.takephoto.c;

import org.devio.takephoto.b.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object target;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler a(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    /** A proxy of target's interfaces that routes every call through invoke. */
    public Object a(Object target) {
        this.target = target;
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (listener.invoke(new InvokeParam(target, method, args)) != PermissionManager.TPermissionType.GRANTED) {
            // Held back: a WAIT call resumes from onRequestPermissionsResult.
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
