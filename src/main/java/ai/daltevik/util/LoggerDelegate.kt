package ai.daltevik.util

import java.util.logging.Logger
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A logger named after the class of the object that owns the property.
 */
class LoggerDelegate : ReadOnlyProperty<Any, Logger> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Logger = Logger.getLogger(thisRef.javaClass.name)
}
