/*
 * Marker exception with no message or cause, so only its type identifies it.
 */
package com.dordenex.ui_common.exception

class ExternalSpaceIsFullException : Exception()
