// Temporary placeholder until app/dialog/DialogActionListener.kt compiles: signatures only.
package app.dialog

import android.view.View

class DialogActionListener(first: Any, second: Any, third: Any, fourth: Any, action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
