/*
 * Checks Reflector, which holds a selection between calls: forName loads a class, selectField or
 * selectMethod picks a member, then getFieldValue or invoke uses that choice, so a select must
 * come before its read or call.
 */
package com.lorbenix.android.core;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.CryptoUtils;
import app.util2.Reflector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** The reflection helper as the settings and id code use it: a class by name, a static field, a static call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ReflectorTest {

    @Test
    public void readsAStaticFieldAndCallsAStaticMethodByName() throws Exception {
        Reflector reflector = Reflector.forName(CryptoUtils.class.getName());
        reflector.selectField("HEX_CHARS");
        // assertSame requires the very array object held by the class, not an equal copy.
        assertSame(CryptoUtils.HEX_CHARS, reflector.getFieldValue());

        reflector.selectMethod("toHex", byte[].class);
        // Each byte gives two hex digits, keeping a leading zero: 0xAB becomes "AB" and 0x0F
        // becomes "0F", so "AB0F".
        assertEquals("AB0F", reflector.invoke(reflector.target, new Object[]{new byte[]{(byte) 0xAB, 0x0F}}));
    }

    @Test
    public void unknownClassIsAReflectException() {
        try {
            // forName fails at once for an unknown name; fail() is reached only if no exception
            // came.
            Reflector.forName("app.util2.NoSuchClass");
            fail();
        } catch (Reflector.ReflectException e) {
            // The ReflectException carries the lookup's ClassNotFoundException as its cause.
            assertEquals(ClassNotFoundException.class, e.getCause().getClass());
        }
    }
}
