/*
 * The unchecked exception for a failure while a controller runs, built with no details, with a
 * message, or with a message plus cause.
 */
package org.codehaus.groovy.grails.web.servlet.mvc.exceptions

/**
 * Exception thrown when a controller cannot be executed.
 *
 */
class ControllerExecutionException extends RuntimeException {

	ControllerExecutionException() {
	}

	ControllerExecutionException(String message, Throwable t) {
		super(message, t)
	}

	ControllerExecutionException(String message) {
		super(message)
	}
}
