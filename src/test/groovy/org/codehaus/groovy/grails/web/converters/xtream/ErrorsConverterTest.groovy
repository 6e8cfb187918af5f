/*
 * Unit tests for ErrorsConverter that build a BeanPropertyBindingResult for a dummy 'book', write
 * it to XML through a fresh XStream with the converter registered, and check the text. They fix
 * how rejected values print, how messages follow the thread's current locale, that reading XML
 * back is refused, and which types the converter claims. The locale is shared thread state, so
 * each test resets it afterwards.
 */
package org.codehaus.groovy.grails.web.converters.xtream

import com.thoughtworks.xstream.XStream
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.springframework.context.i18n.LocaleContextHolder
import org.springframework.context.support.StaticMessageSource
import org.springframework.validation.BeanPropertyBindingResult
import org.springframework.validation.FieldError

import static org.junit.jupiter.api.Assertions.*

class ErrorsConverterTest {

    // A new instance for each test, so a messageSource set in one test does not carry into
    // another.
    ErrorsConverter converter = new ErrorsConverter()

    String toXML(Map rejected) {
        def errors = new BeanPropertyBindingResult(new Object(), 'book')
        rejected.each { field, value ->
            errors.addError(new FieldError('book', field, value, false, ['code'] as String[], null, 'bad'))
        }
        errors.reject('code', 'bad book')
        XStream xstream = new XStream()
        xstream.registerConverter(converter)
        xstream.toXML(errors)
    }

    @AfterEach
    void resetLocale() {
        LocaleContextHolder.resetLocaleContext()
    }

    @Test
    void writesFieldErrorsWithRejectedValuesAsText() {
        String xml = toXML(title: null, pages: 5, copies: 0)
        assertTrue(xml.contains('<error object="book" field="title" rejected-value="" message="bad"/>'))
        assertTrue(xml.contains('field="pages" rejected-value="5"'))
        assertTrue(xml.contains('field="copies" rejected-value="0"'))
        // Four errors are recorded, but only the three field errors may appear as '<error '
        // elements.
        assertEquals(3, xml.count('<error '))
    }

    @Test
    void resolvesTheMessageForTheCurrentLocale() {
        converter.messageSource = new StaticMessageSource()
        converter.messageSource.addMessage('code', Locale.FRENCH, 'mauvais')
        LocaleContextHolder.locale = Locale.FRENCH
        assertTrue(toXML(pages: 5).contains('message="mauvais"'))
        // German has no registered text, so the field error's default message is expected.
        LocaleContextHolder.locale = Locale.GERMAN
        assertTrue(toXML(pages: 5).contains('message="bad"'))
    }

    @Test
    void refusesToReadBack() {
        def e = assertThrows(UnsupportedOperationException) { converter.unmarshal(null, null) }
        assertTrue(e.message.contains(ErrorsConverter.name))
    }

    @Test
    void convertsOnlyErrorsClasses() {
        assertTrue(converter.canConvert(BeanPropertyBindingResult))
        assertFalse(converter.canConvert(String))
        // A null type must give false rather than throw.
        assertFalse(converter.canConvert(null))
    }
}
