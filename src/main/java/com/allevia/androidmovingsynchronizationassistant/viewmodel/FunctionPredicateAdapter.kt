/*
 * Wraps a Kotlin predicate on transfer files as a java.util.function.Predicate, so Java APIs such
 * as removeIf can use it.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import java.util.function.Predicate

class FunctionPredicateAdapter(val function: (TransferFile) -> Boolean):Predicate<TransferFile> {
    override fun test(t: TransferFile): Boolean {
        return function(t)
    }
}
