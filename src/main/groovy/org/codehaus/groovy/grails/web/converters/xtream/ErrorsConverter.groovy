/*
 * Serializes a Spring Errors object for XStream, writing one error node per field error with its
 * object, field, rejected value and a message resolved for the current locale; object-level errors
 * are skipped and reading back is refused.
 */
package org.codehaus.groovy.grails.web.converters.xtream

import com.thoughtworks.xstream.converters.Converter
import com.thoughtworks.xstream.converters.MarshallingContext
import com.thoughtworks.xstream.converters.UnmarshallingContext
import com.thoughtworks.xstream.io.HierarchicalStreamReader
import com.thoughtworks.xstream.io.HierarchicalStreamWriter
import org.springframework.context.MessageSource
import org.springframework.context.MessageSourceAware
import org.springframework.context.i18n.LocaleContextHolder
import org.springframework.validation.Errors
import org.springframework.validation.FieldError

/**
 * Writes the field errors of an Errors instance as error nodes
 */
class ErrorsConverter implements Converter, MessageSourceAware {

    /**
     * Set through MessageSourceAware; when null, each node falls back to the error's default
     * message.
     */
    MessageSource messageSource

    void marshal(Object o, HierarchicalStreamWriter writer, MarshallingContext marshallingContext) {
        Errors errors = o
        for(e in errors.allErrors) {
            if(e instanceof FieldError) {
                FieldError fe = e
                writer.startNode("error")
                writer.addAttribute "object", fe.objectName
                writer.addAttribute "field", fe.field
                // A null rejected value is written as ''; any other value, 0 and false too, as its text.
                writer.addAttribute "rejected-value", fe.rejectedValue == null ? '' : fe.rejectedValue.toString()
                // The locale comes from the current thread's LocaleContextHolder.
                def locale = LocaleContextHolder.getLocale()
                writer.addAttribute "message", messageSource ? messageSource.getMessage(fe, locale) : fe.getDefaultMessage()
                writer.endNode()
            }
        }
    }

    Object unmarshal(HierarchicalStreamReader hierarchicalStreamReader, UnmarshallingContext unmarshallingContext) {
        throw new UnsupportedOperationException("Method unmarshal(HierarchicalStreamReader,UnmarshallingContext) not implemented by class [" + getClass().getName() + "]")
    }

    boolean canConvert(Class aClass) {
        // A null class yields false; any class implementing Errors matches.
        return aClass && Errors.isAssignableFrom(aClass)
    }
}
