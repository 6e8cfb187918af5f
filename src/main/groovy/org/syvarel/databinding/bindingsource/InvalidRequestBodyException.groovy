/*
 * Narrows DataBindingSourceCreationException to request-body failures, and its cause must be an
 * Exception rather than any Throwable.
 */
package org.syvarel.databinding.bindingsource

/**
 * An exception that is raised when the body of a request cannot be
 * used as the source of a data binding operation.
 *
 */
class InvalidRequestBodyException extends DataBindingSourceCreationException {

    InvalidRequestBodyException(Exception cause) {
        super(cause)
    }
}
