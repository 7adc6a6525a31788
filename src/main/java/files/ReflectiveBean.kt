/*
 * Gives subclasses a reflection-based toString that reads field values off the instance.
 */
package files

import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Collections

open class ReflectiveBean : Serializable {
    /**
     * Lists this class's declared fields and the public or protected fields of its
     * superclasses as "name=value" lines; fields that cannot be read are skipped.
     */
    override fun toString(): String {
        val fields: MutableList<Field> = ArrayList()

        // javaClass is the runtime subclass. For FileItem, all of FileItem's fields are listed
        // whatever their visibility.
        var clz: Class<*> = javaClass
        Collections.addAll(
            fields, *clz.declaredFields
        )
        // The superclass is taken before scanning, so the starting class is not scanned twice and
        // Object is scanned in the last pass. Static fields pass the visibility test too.
        while (clz != Any::class.java) {
            clz = clz.superclass

            val declaredFields = clz.declaredFields
            for (field in declaredFields) {
                val modifiers: Int = field.modifiers
                if (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers)) {
                    fields.add(field)
                }
            }
        }

        val sb = StringBuilder()
        for (field in fields) {
            val name = field.name
            // A failure in setAccessible or the read is swallowed, and the line is appended only
            // after a successful read, so the field is left out.
            runCatching {
                field.isAccessible = true
                val result: Any? = field[this]
                sb.append(name).append("=").append(result).append("\n")

            }
        }
        // Every entry ends with a newline, and the result is empty if nothing could be read.
        return sb.toString()
    }

    companion object {
        /**
         * Pins the serialization version instead of letting the JVM compute one from the class
         * shape.
         */
        private const val serialVersionUID: Long = -6111323241670458039L
    }
}
