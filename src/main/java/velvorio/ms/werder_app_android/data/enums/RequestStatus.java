/*
 * States of a request, from inactive and running through its outcomes.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum RequestStatus {
    STATUS_INACTIVE,
    STATUS_RUNNING,
    STATUS_UNKNOWN,
    STATUS_SUCCESS,
    STATUS_FAILURE,
    STATUS_NO_DATA
}
