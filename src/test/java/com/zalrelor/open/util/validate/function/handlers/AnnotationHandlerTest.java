/*
 * Runs AnnotationHandler on a field carrying all four annotations and compares the reported
 * failures, joined with ";", for sample values and flags.
 */
package com.zalrelor.open.util.validate.function.handlers;

import com.zalrelor.open.util.validate.annotation.*;
import org.junit.Test;

import static org.junit.Assert.*;

public class AnnotationHandlerTest {

    @NotNull @IsNumber @Min(5) @Max(10) Object age;

    /**
     * Returns null when the field passes, else the joined suppressed messages.
     */
    private String check(Object value, boolean ignoreNull, boolean onlyFirst) {
        age = value;
        RuntimeException handler = new RuntimeException();
        try {
            // The class declares only age, so index 0 is that field.
            new AnnotationHandler().handle(this, getClass().getDeclaredFields()[0], ignoreNull, handler, onlyFirst);
            return null;
        } catch (RuntimeException e) {
            // The handler itself must be thrown, not wrapped.
            assertSame(handler, e);
            String failed = "";
            for (Throwable check : e.getSuppressed()) {
                failed += check.getMessage() + ";";
            }
            return failed;
        }
    }

    @Test
    public void eachCheckPassesAndFails() {
        assertNull(check(5, true, false));
        assertNull(check("10", true, false));
        assertEquals("age @Min;", check("4.9", true, false));
        assertEquals("age @Max;", check("10.5", true, false));
        // Empty text is non-null but unparsable, so only NotNull passes.
        assertEquals("age @IsNumber;age @Min;age @Max;", check("", true, false));
        // Stopping at the first failure records no messages, so the result is empty.
        assertEquals("", check("abc", true, true));
        assertEquals("age @NotNull;", check(null, true, false));
        // Without ignoreNull, null also fails every numeric check.
        assertEquals("age @NotNull;age @IsNumber;age @Min;age @Max;", check(null, false, false));
    }

}
