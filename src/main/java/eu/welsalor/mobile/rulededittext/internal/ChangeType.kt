/*
 * Kinds of text edit: more digits, fewer digits, or neither.
 */
package eu.welsalor.mobile.rulededittext.internal

internal enum class ChangeType { Addition, Deletion, Unknown }
