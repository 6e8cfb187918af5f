/*
 * An unchecked exception that only wraps a cause, with no message-only or no-argument constructor.
 */
package org.syvarel.databinding.bindingsource

/**
 * An exception to indicate that a DataBindingSource could not be created for some reason
 *
 */
class DataBindingSourceCreationException extends RuntimeException {

    DataBindingSourceCreationException(Throwable cause) {
        super(cause)
    }
}
