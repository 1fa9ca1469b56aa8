// Stand-in for the TakePhoto library (not served by any registry): a TakePhoto call held back
// for a permission check, with what is needed to run it later.
package org.devio.takephoto.b;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    /** The method being invoked. */
    public Method b() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
