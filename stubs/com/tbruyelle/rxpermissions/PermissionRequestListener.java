// Stand-in for the project's fork of RxPermissions: the answer to RxPermissions.AskPermission.
package com.tbruyelle.rxpermissions;

public interface PermissionRequestListener {
    void onPermissionRequeste(boolean granted);
}
