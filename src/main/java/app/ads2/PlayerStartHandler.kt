/*
 * Starts PlayerService with an autoshuffle extra when a message with what set to 1 arrives while
 * ShakeReceiver.isPaused is false. message.obj must be a Context.
 */
package app.ads2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import com.example.mp_test.others.services.PlayerService

class PlayerStartHandler : Handler() {
    override fun handleMessage(message: Message) {
        if (message.what == 1 && !ShakeReceiver.isPaused) {
            val context = message.obj as Context
            val intent = Intent().apply {
                putExtra("autoshuffle", "true")
                setClass(context, PlayerService::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startService(intent)
            // Setting the flag makes further what-1 messages do nothing while it stays true.
            ShakeReceiver.isPaused = true
        }
    }
}
