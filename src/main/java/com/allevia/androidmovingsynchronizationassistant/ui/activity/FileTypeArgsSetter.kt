/*
 * Writes the captured tab's type into the Bundle under the "fileType" key, overwriting any value
 * already stored under that key.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.os.Bundle
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity

internal class FileTypeArgsSetter(
    private val tab: TabFileEntity,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("fileType", tab.type)
    }
}
