/*
 * Checks one field of an object against its NotNull, IsNumber, Min and Max annotations and throws
 * the caller's exception on failure. The value is read and parsed once, then tested against each
 * annotation.
 */
package com.zalrelor.open.util.validate.function.handlers;

import com.zalrelor.open.util.validate.annotation.IsNumber;
import com.zalrelor.open.util.validate.annotation.Max;
import com.zalrelor.open.util.validate.annotation.Min;
import com.zalrelor.open.util.validate.annotation.NotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * 注解校验处理器
 */
public class AnnotationHandler extends AbstractHandler {

    @Override
    public <T,F extends Field,E extends RuntimeException> void handle(T t, F field, boolean ignoreNull, E handler, boolean onlyFirstRuntimeException) {
        Object value = null;
        double number;
        try {
            field.setAccessible(true);
            value = field.get(t);
            // The value's text is parsed, so Integer 5 gives 5.0, while null (as "null") and ""
            // fail to parse.
            number = Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            // NaN fails IsNumber and makes both the Min and Max comparisons false.
            number = Double.NaN;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        boolean failed = false;
        for (Annotation annotation : field.getAnnotations()) {
            // Checks other than NotNull pass for null when ignoreNull is set; otherwise IsNumber
            // needs a number, Min and Max bound it, and any other annotation passes.
            if (annotation instanceof NotNull ? value != null : value == null && ignoreNull
                    || (annotation instanceof IsNumber ? !Double.isNaN(number)
                    : annotation instanceof Min ? number >= ((Min) annotation).value()
                    : !(annotation instanceof Max) || number <= ((Max) annotation).value())) {
                continue;
            }
            // The handler is thrown with no suppressed entry for this failure.
            if (onlyFirstRuntimeException) {
                throw handler;
            }
            // Adds a message such as "age @Min" to the handler the caller passed in.
            handler.addSuppressed(new RuntimeException(field.getName() + " @" + annotation.annotationType().getSimpleName()));
            failed = true;
        }
        if (failed) {
            throw handler;
        }
    }

}
