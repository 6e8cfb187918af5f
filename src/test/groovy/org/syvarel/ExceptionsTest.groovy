/*
 * Checks that the exception classes keep their place in the hierarchy and pass message and cause
 * through their constructors.
 */
package org.syvarel

import org.codehaus.groovy.grails.web.servlet.mvc.exceptions.CannotRedirectException
import org.codehaus.groovy.grails.web.servlet.mvc.exceptions.ControllerExecutionException
import org.junit.jupiter.api.Test
import org.syvarel.databinding.bindingsource.DataBindingSourceCreationException
import org.syvarel.databinding.bindingsource.InvalidRequestBodyException

import static org.junit.jupiter.api.Assertions.*

class ExceptionsTest {

    @Test
    void exceptionsKeepTheirTypesMessagesAndCauses() {
        def cause = new IOException()
        RuntimeException e = new CannotRedirectException('no redirect', cause)
        // A redirect failure must still be catchable as a controller execution failure.
        assertTrue(e instanceof ControllerExecutionException)
        assertEquals('no redirect', e.message)
        assertSame(cause, e.cause)
        assertEquals('no redirect', new CannotRedirectException('no redirect').message)
        // The no-argument constructor leaves the message null.
        assertNull(new CannotRedirectException().message)
        // This exception is built from a cause alone and must extend
        // DataBindingSourceCreationException.
        e = new InvalidRequestBodyException(cause)
        assertTrue(e instanceof DataBindingSourceCreationException)
        assertSame(cause, e.cause)
    }
}
