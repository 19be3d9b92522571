/*
 * Declares the concrete application class, which adds no members to its HiltInjectedApplication
 * parent.
 */
package eu.welsalor.mobile

class ReleaseApplication : HiltInjectedApplication()
