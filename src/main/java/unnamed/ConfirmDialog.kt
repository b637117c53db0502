package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

/**
 * The centred dialog that DialogHelper's confirm-style dialogs put their layout in: no title, a
 * transparent window so the layout's own background shows.
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the transparent background, the window's default frame would show around the
        // layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs after super.onCreate so the window is set up. The dialog is full width and as tall
        // as its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
