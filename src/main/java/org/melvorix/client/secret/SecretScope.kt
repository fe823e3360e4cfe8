/*
 * Declares SecretScope, a javax.inject scope annotation retained at runtime.
 */
package org.melvorix.client.secret

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SecretScope
