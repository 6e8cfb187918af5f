/*
 * The example: does the host's part (a Spring context hands the converter its MessageSource, XStream
 * calls it) and prints the XML of a book's errors.
 */
package org.codehaus.groovy.grails.web.converters.xtream

import com.thoughtworks.xstream.XStream
import org.springframework.context.i18n.LocaleContextHolder
import org.springframework.context.support.GenericApplicationContext
import org.springframework.context.support.StaticMessageSource
import org.springframework.validation.BeanPropertyBindingResult
import org.springframework.validation.FieldError

class ErrorsConverterExample {

    static void main(String[] args) {
        // The converter is registered as a bean rather than built directly so that the context can
        // supply its MessageSource; the empty arrays fill the customizer varargs of registerBean.
        def context = new GenericApplicationContext()
        context.registerBean('messageSource', StaticMessageSource, [] as Object[])
        context.registerBean(ErrorsConverter, [] as Object[])
        context.refresh()
        // The message is added only after refresh, because the context hands out beans only once
        // it is refreshed.
        context.getBean(StaticMessageSource).addMessage('pages.min', Locale.FRENCH, 'trop peu de pages')

        XStream xstream = new XStream()
        xstream.registerConverter(context.getBean(ErrorsConverter))
        // The locale is bound to the current thread, so it must be set on this thread before toXML
        // runs.
        LocaleContextHolder.locale = Locale.FRENCH

        def errors = new BeanPropertyBindingResult(new Object(), 'book')
        // Only pages.min has a French text and title.blank has none, so the printed XML shows both
        // a resolved code and an unresolved one.
        errors.addError(new FieldError('book', 'pages', 5, false, ['pages.min'] as String[], null, 'too few pages'))
        errors.addError(new FieldError('book', 'title', '', false, ['title.blank'] as String[], null, 'title is blank'))
        errors.reject('book.invalid', 'invalid book')
        println xstream.toXML(errors)
    }
}
