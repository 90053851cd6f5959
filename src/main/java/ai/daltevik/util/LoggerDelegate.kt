/*
 * Property delegate giving each owner a Logger named for its runtime class, fetched again on every
 * read.
 */
package ai.daltevik.util

import java.util.logging.Logger
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoggerDelegate : ReadOnlyProperty<Any, Logger> {
    override fun getValue(thisRef: Any, property: KProperty<*>) = Logger.getLogger(thisRef.javaClass.name)
}
