// Stand-in for the TakePhoto library (not served by any registry): checks each TakePhoto call
// before it runs.
package org.devio.takephoto.c;

import org.devio.takephoto.b.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
