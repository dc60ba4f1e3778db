/*
 * Wraps an object or a class so that its fields and methods can be read, written and called by
 * name through reflection. Member lookups start at the wrapped type and try public members,
 * inherited ones included, before declared members of each superclass in turn, and each member
 * found is made accessible first. Field reads and method calls return a new Reflector, so calls
 * can be chained.
 */
package app.reflect.helper

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class Reflector {
    /**
     * Lookup type for members; it can differ from the target's runtime class when it is set
     * explicitly.
     */
    private var type: Class<*>?
    private var target: Any?
    private var targetIsClass: Boolean

    /**
     * Wraps a class for static access. The class itself becomes the target, which reflection
     * ignores for static members.
     */
    constructor(type: Class<*>?) {
        this.type = type
        this.target = type
        this.targetIsClass = true
    }

    constructor(target: Any?) {
        this.type = target?.javaClass
        this.target = target
        this.targetIsClass = false
    }

    /**
     * Looks up members on the given type instead of the target's runtime class.
     */
    constructor(target: Any?, type: Class<*>?) {
        this.type = type
        this.target = target
        this.targetIsClass = false
    }

    // Tries the public field first, then declared fields up the class hierarchy.
    @Throws(Exception::class)
    private fun findField(name: String): Field {
        var type = getType()
        try {
            // getField finds inherited public fields, while getDeclaredField below finds fields of
            // any access in one class only.
            return Helper.ensureAccessible<Field>(type!!.getField(name))
        } catch (e: Exception) {
            while (true) {
                try {
                    return Helper.ensureAccessible<Field>(type!!.getDeclaredField(name))
                } catch (e1: Exception) {
                    type = type?.superclass
                    // Past the top of the hierarchy, the first getField failure is rethrown,
                    // wrapped.
                    if (type == null) throw Exception(e)
                }
            }
        }
    }

    @Throws(Exception::class)
    private fun field(name: String): Reflector = Helper.wrap(this.findField(name).get(this.target));
    fun getTarget(): Any? = target;
    fun getType(): Class<*>? = type ?: if (targetIsClass) target as Class<*> else target?.javaClass;
    @Throws(Exception::class)
    operator fun <T> get(name: String): T = this.field(name).getTarget()!! as T

    operator fun set(name: String, o: Any?) = findField(name).set(target, Helper.unwrapObject(o));
    fun call(name: String): Reflector = this.invoke(name);
    fun invoke(name: String, vararg args: Any?): Reflector =
        this.invokeWithTypes(name, arrayOf(), args)

    // Falls back to parameter types derived from the arguments when the given types don't match.
    @Throws(Exception::class)
    fun invokeWithTypes(name: String, types: Array<Class<*>?>, args: Array<out Any?>): Reflector {
        // With no explicit types, the first lookup matches only a no-parameter method. Otherwise
        // the runtime classes of the arguments are used, and these must match exactly. For
        // example, (5, "a") gives [Integer, String], which does not match a method taking (int,
        // String).
        var method = try {
            this.findMethod(name, types)
         } catch (e: Exception) {
            try {
                this.findMethod(name, Helper.classesOf(args))
            } catch (e: Exception) {
                throw Exception(e)
            }
        }

        return try {
             // A void method yields a wrapper of the current target, so calls can keep chaining on
             // it.
             if (method.returnType == Void.TYPE) {
                method.invoke(this.target, *args)
                 Helper.wrap(target!!)
            } else {
                Helper.wrap(method.invoke(target, *args))
            }
         } catch (e: Exception) {
            throw Exception(e)
        }
    }

    // Tries the public method first, then declared methods up the class hierarchy.
    @Throws(Exception::class)
    fun findMethod(name: String, types: Array<out Class<*>?>): Method {
        var type = this.getType()
        try {
            return Helper.ensureAccessible<Method>(type!!.getMethod(name, *types))
        } catch (e: Exception) {
            while (true) {
                try {
                    return Helper.ensureAccessible<Method>(type!!.getDeclaredMethod(name, *types))
                } catch (e1: NoSuchMethodException) {
                    type = type?.superclass
                    if (type == null) throw Exception(e.message)
                }
            }
        }
    }

    // Stands in for the type of a null argument.
    inner class NullType

    companion object Helper {
        private fun unwrapObject(o: Any?): Any? = if (o is Reflector) o.getTarget() else o;
        private fun classesOf(os: Array<out Any?>): Array<Class<out Any>> {
           // A null argument maps to NullType, so a method lookup with a null argument only
           // matches a parameter of that type.
           return os.map { it?.javaClass ?: NullType::class.java }.toTypedArray()
        }

        private fun <T : AccessibleObject> ensureAccessible(obj: T): T {
            if (!obj.isAccessible) {
                obj.isAccessible = true
            }
            if (obj is Member) {
                val mod = obj.modifiers
                if (Modifier.isPublic(mod) && Modifier.isPublic(obj.declaringClass.modifiers)) return obj;
                return obj
            }
            return obj;
        }

        fun wrapClass(c: Class<*>):Reflector = c.let{ Reflector(c) };
        /**
         * An unknown class name gives null, so wrapClassName then wraps a null class.
         */
        private fun classForName(name: String): Class<*>? = try { Class.forName(name) } catch (e: Exception) { null };
        fun wrapClassName(name: String): Reflector = Reflector(this.classForName(name))
        fun wrapAs(target: Any?, type: Class<*>):Reflector = Reflector(target, type);
        fun wrap(obj: Any?): Reflector = Reflector(obj);
    }
}
