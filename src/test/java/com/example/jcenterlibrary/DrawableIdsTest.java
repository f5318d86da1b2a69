/*
 * Reads each drawable table by reflection into a name-to-value map, then checks its size, a few
 * pinned values and the shape of every value. The last test compares the two tables name by name,
 * so a number that differs between them fails.
 */
package com.example.jcenterlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Checks the rules the two tables' comments state: each value is 0x7f07EEEE, no two names in one
 * class share a value, and a name held by both classes holds the same number in both.
 */
public class DrawableIdsTest {
    private static final Class<?> JCENTER = com.example.jcenterlibrary.R$drawable.class;
    private static final Class<?> MATERIAL = com.google.android.material.R$drawable.class;

    /** Reads every public static final int field of the class, by name. */
    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        // Keeps the order getDeclaredFields returns; only fields declared in the class itself are
        // seen, not inherited ones.
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class) {
                // A null receiver works here because the field is static.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /** Fails unless every value carries 0x7f and 0x07 and no two names share a value. */
    private static void assertTable(Map<String, Integer> ids) {
        Map<Integer, String> names = new HashMap<>();
        for (Map.Entry<String, Integer> id : ids.entrySet()) {
            // The unsigned shift keeps only the top 16 bits, so 0x7f0700d0 >>> 16 gives 0x7f07.
            assertEquals(id.getKey(), 0x7f07, id.getValue() >>> 16);
            // put returns the earlier name when a value was already seen, so a duplicate fails and
            // names the later field in the message.
            assertNull(id.getKey() + " shares its value", names.put(id.getValue(), id.getKey()));
        }
    }

    @Test
    public void jcenterlibraryTableHoldsPackageAndTypeTaggedUniqueIds() throws Exception {
        Map<String, Integer> ids = ids(JCENTER);
        assertEquals(98, ids.size());
        assertEquals(0x7f0700d0, com.example.jcenterlibrary.R$drawable.tooltip_frame_light);
        assertTable(ids);
    }

    @Test
    public void materialTableHoldsPackageAndTypeTaggedUniqueIds() throws Exception {
        Map<String, Integer> ids = ids(MATERIAL);
        assertEquals(112, ids.size());
        // 2131165392 is 0x7f0700d0, the same value pinned for the jcenterlibrary table above.
        assertEquals(2131165392, com.google.android.material.R$drawable.tooltip_frame_light);
        assertEquals(2131165363, com.google.android.material.R$drawable.navigation_empty_icon);
        assertTable(ids);
    }

    @Test
    public void everyJcenterlibraryNameHoldsTheSameNumberInMaterial() throws Exception {
        Map<String, Integer> material = ids(MATERIAL);
        for (Map.Entry<String, Integer> id : ids(JCENTER).entrySet()) {
            // A name missing from material gives null and fails, so every jcenterlibrary name must
            // also exist in material.
            assertEquals(id.getKey(), id.getValue(), material.get(id.getKey()));
        }
    }
}
