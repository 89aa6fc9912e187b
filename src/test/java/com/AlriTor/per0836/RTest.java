/*
 * Reflectively checks that each nested class of R holds ids sharing one upper 16-bit prefix unique
 * to that class, with distinct low entries all below its field count.
 */
package com.AlriTor.per0836;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreNumberedAsTheResourceCompilerNumbersThem() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            Set<Integer> entries = new HashSet<>();
            // The upper 16 bits still include the 0x7f byte, so 0x7f030002 gives 0x7f03; a nested
            // class with no fields makes this index throw.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name, entries.add(id & 0xffff));
                // Distinct entries that all sit below the field count must fill 0 to count minus
                // one with no gaps.
                assertTrue(name, (id & 0xffff) < fields.length);
            }
        }
        assertEquals(5, types.size());
    }
}
