/*
 * Tests DialogHelper's dialogs on a bare Activity: the contact dialog closing or copying its QQ
 * number, the permission-setting dialog naming the permission and calling back only on confirm,
 * and the permission-tips dialog's placement at the top.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.billdataqueryfy.online.R
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.dravelix.inquiry.click
import com.dravelix.inquiry.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own launched
     * activity.
     */
    private val activity = launch<Activity>()

    @Test
    fun contactDialogClosesOrCopiesTheQqNumber() {
        val closed = DialogHelper.showContactDialog(activity)
        closed.click(R.id.iv_close)
        assertFalse(closed.isShowing)

        val dialog = DialogHelper.showContactDialog(activity)
        assertEquals("官方客服QQ：123456789", dialog.findViewById<TextView>(R.id.tv_qq).text)
        // The commit button both closes the dialog and copies the number alone, without its label,
        // to the clipboard.
        dialog.click(R.id.bt_commit)
        assertFalse(dialog.isShowing)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun permissionSettingDialogNamesThePermissionAndGoesOnOnlyOnSure() {
        // sure counts callbacks: cancel must leave it at 0, and confirm must raise it to exactly
        // 1.
        var sure = 0
        val cancelled = DialogHelper.showPermissionSettingDialog(activity, PermissionEnum.CAMERA) { sure++ }
        assertEquals("相机权限已关闭，是否前往设置中打开", cancelled.findViewById<TextView>(R.id.tv_permission).text)
        cancelled.click(R.id.tv_cancel)
        assertFalse(cancelled.isShowing)
        assertEquals(0, sure)

        val dialog = DialogHelper.showPermissionSettingDialog(activity, PermissionEnum.READ_PHONE_STATE) { sure++ }
        assertEquals("读取手机状态权限已关闭，是否前往设置中打开", dialog.findViewById<TextView>(R.id.tv_permission).text)
        dialog.click(R.id.tv_sure)
        assertFalse(dialog.isShowing)
        assertEquals(1, sure)
    }

    @Test
    fun permissionTipsDialogSitsAtTheTop() {
        val dialog = DialogHelper.showPermissionTipsDialog(activity)
        assertTrue(dialog.isShowing)
        // Data binding tags a layout's root "layout/<name>_0", so finding this tag shows the tips
        // layout was inflated into the window.
        assertNotNull(dialog.window!!.decorView.findViewWithTag<View>("layout/dialog_permission_tips_0"))
        val attrs = dialog.window!!.attributes
        assertEquals(Gravity.TOP, attrs.gravity)
        // The dialog is pinned to the top and is 60 px narrower than the screen.
        assertEquals(ScreenUtils.getScreenWidth() - 60, attrs.width)
    }
}
