/*
 * A ControllerExecutionException subtype for a failed redirect, built with no details, with a
 * message, or with a message plus cause.
 */
package org.codehaus.groovy.grails.web.servlet.mvc.exceptions

/**
 * Exception thrown when a redirect cannot be issued.
 *
 */
class CannotRedirectException extends ControllerExecutionException {

	CannotRedirectException() {
	}

	CannotRedirectException(String message, Throwable t) {
		super(message, t)
	}

	CannotRedirectException(String message) {
		super(message)
	}
}
