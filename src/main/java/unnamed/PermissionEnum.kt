/*
 * Seven constants, one for each kind of permission the settings dialog words a prompt for.
 */
package unnamed

/** 权限类型，用于权限设置弹窗的提示文字 */
enum class PermissionEnum {
    STORAGE,
    READ_PHONE_STATE,
    CALL_PHONE,
    READ_CALL_LOG,
    READ_CONTACTS,
    ANSWER_PHONE_CALLS,
    CAMERA
}
