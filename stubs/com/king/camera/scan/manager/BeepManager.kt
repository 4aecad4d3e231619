// Stand-in for the scanning library's beep manager (com.king.camera.scan): q plays a beep on a result through the
// player o. The speaker is a device and ships no sound here, so it is off and has no player.
package com.king.camera.scan.manager

import android.media.MediaPlayer

class BeepManager {
    @JvmField var q = false
    @JvmField var o: MediaPlayer? = null
}
