/*
 * Subclasses TypeCapture to hold the full generic type List<Priority>.
 */
package app.dispatch2

import app.dispatch.priority.Priority
import app.util.reflect.TypeCapture

class ListTypeToken : TypeCapture<List<Priority>>()
