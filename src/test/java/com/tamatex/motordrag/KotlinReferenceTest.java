/*
 * Checks that the bound classSimpleName property reference returns its receiver's simple class
 * name and gives the no-reflection description. It also checks that it equals and hashes like
 * another reference only when both share the receiver.
 */
package com.tamatex.motordrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import kotlinx.coroutines.internal.e$b;

import org.junit.Test;

public class KotlinReferenceTest {

    @Test
    public void aPropertyReferenceReadsItsReceiversClassNameAndComparesByReceiver() {
        StringBuilder receiver = new StringBuilder();
        e$b reference = new e$b(receiver);

        assertEquals("StringBuilder", reference.a());
        assertEquals("property classSimpleName (Kotlin reflection is not available)", reference.toString());
        assertEquals(new e$b(receiver), reference);
        assertEquals(new e$b(receiver).hashCode(), reference.hashCode());
        assertNotEquals(new e$b(new StringBuilder()), reference);
    }
}
