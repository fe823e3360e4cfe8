/*
 * Defines an exception that carries no message or cause, only its type.
 */
package com.dordenex.settings.settings_update.exception

class CorruptedFileException : Exception()
