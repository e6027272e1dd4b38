/*
 * Tests MultiCaseCallback, whose methods branch on the int variant passed to its constructor. Each
 * test calls one method under the variant with a special branch and under a default variant,
 * usually 0, then checks the result, the exception thrown, or the class of the object created.
 * Rows of variant and class name cover createExtractors and fromBundle. The last test checks that
 * processWords reads a WordMap without changing MyApplication.wordList.
 */
package app.dictionary.ui;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.applovin.exoplayer2.d.g_2;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fallback.EmptyResult;
import outcome.UpdateResultA;
import outcome.UpdateResultB;
import validation.ValidationResult;
import welrario.Medicine.dictionary.MyApplication;
import words.WordEntry;
import words.WordMap;

@RunWith(RobolectricTestRunner.class)
public class MultiCaseCallbackTest {

    private static MultiCaseCallback v(int variant) {
        return new MultiCaseCallback(variant);
    }

    /**
     * Throwable is caught, so the AssertionError from fail() lands here too. isInstance then
     * rejects it, and the test still fails with that error's text.
     */
    private static void assertThrows(Class<? extends Throwable> type, Runnable call) {
        try {
            call.run();
            fail("expected " + type.getSimpleName());
        } catch (Throwable e) {
            assertTrue(e.toString(), type.isInstance(e));
        }
    }

    @Test
    public void then_variant5TakesResultA_othersResultB() {
        // Variant 5 takes an UpdateResultA and returns a completed Task with a null result.
        Task a = v(5).then(new UpdateResultA());
        assertTrue(a.isSuccessful());
        assertNull(a.getResult());
        assertTrue(v(0).then(new UpdateResultB()).isSuccessful());
        // Each variant accepts only its own result type; the other type throws ClassCastException.
        assertThrows(ClassCastException.class, () -> v(5).then(new UpdateResultB()));
        assertThrows(ClassCastException.class, () -> v(0).then(new UpdateResultA()));
    }

    @Test
    public void test_variant2ChecksNameAndSource_othersNegate() {
        ValidationResult result = new ValidationResult();
        result.name = "";
        assertFalse(v(2).test(result));
        result.name = "word";
        // An empty name returned false even with a null source, while a non-empty name throws
        // NullPointerException. So the name is checked before the source is read.
        assertThrows(NullPointerException.class, () -> v(2).test(result));
        result.source = new ValidationResult.Source();
        assertFalse(v(2).test(result));
        result.source.id = "db";
        assertTrue(v(2).test(result));
        // Other variants negate a Boolean, and a null argument throws when unboxed.
        assertTrue(v(0).test(false));
        assertFalse(v(0).test(true));
        assertThrows(NullPointerException.class, () -> v(0).test(null));
    }

    @Test
    public void apply_variant1Empty_othersPassBytes() {
        assertSame(EmptyResult.INSTANCE, v(1).apply("anything"));
        byte[] bytes = {1, 2};
        assertSame(bytes, v(0).apply(bytes));
        // null passes through unchanged, while a String is not a byte array and causes a
        // ClassCastException.
        assertNull(v(0).apply(null));
        assertThrows(ClassCastException.class, () -> v(0).apply("text"));
    }

    @Test
    public void accept_variant4CallsB_5CallsC_othersA() {
        StringBuilder calls = new StringBuilder();
        g_2.a_2 target = new g_2.a_2() {
            public void a() { calls.append('a'); }
            public void b() { calls.append('b'); }
            public void c() { calls.append('c'); }
        };
        // The variants run in the order 4, 5, 0, so "bca" shows that each call made exactly one
        // method call.
        for (int variant : new int[] {4, 5, 0}) {
            v(variant).accept(target);
        }
        assertEquals("bca", calls.toString());
    }

    @Test
    public void createExtractors_byVariant_defaultForUnlisted() {
        // Each row holds a variant and a class suffix under com.applovin.exoplayer2.e. Rows 13 and
        // 0 share the default class, so variant 13 has no branch of its own in createExtractors.
        String[] table = {"8 a.a_2", "9 b.b_2", "10 c.b_2", "11 e.d_2", "12 f.d_2", "14 g.e_2", "15 g.g_2",
            "16 h.c_2", "17 i.a_2", "18 i.ac", "19 i.c_2", "20 i.e_2", "21 i.w_2", "22 j.a_2", "13 b0_2", "0 b0_2"};
        for (String row : table) {
            String[] cell = row.split(" ");
            // Only the class of the first extractor is compared.
            assertEquals(row, "com.applovin.exoplayer2.e." + cell[1],
                    v(Integer.parseInt(cell[0])).createExtractors()[0].getClass().getName());
        }
    }
    @Test
    public void fromBundle_byVariant_defaultSelectionLimits() {
        Bundle bundle = new Bundle();
        // Variant 3's object is checked below for usage 2, which shows the bundle value is read.
        bundle.putInt("usage", 2);
        String[] table = {"3 b.d_2", "25 h.a.a_2", "26 h.a.a_2$a_3", "27 i.a_2", "28 j.c_2$c_3", "0 j.c_2$e_2"};
        for (String row : table) {
            String[] cell = row.split(" ");
            assertEquals(row, "com.applovin.exoplayer2." + cell[1], v(Integer.parseInt(cell[0])).fromBundle(bundle).getClass().getName());
        }
        assertEquals(2, ((com.applovin.exoplayer2.b.d_2) v(3).fromBundle(bundle)).usage);
    }

    @Test
    public void evaluate_variant13WindowCheck_othersFrameBounds() {
        // interval 0: the window check refuses it, the frame bounds check accepts it
        assertFalse(v(13).evaluate(5, 0, 1, 0, 10));
        // The arguments match the variant 13 call, so the opposite result comes from the variant
        // alone.
        assertTrue(v(0).evaluate(5, 0, 1, 0, 10));
    }

    @Test
    public void dictionaryWordLogger_readsWordsWithoutEffect_nonStringKeyThrows() {
        WordMap map = new WordMap();
        map.entries.put("fever", new WordEntry("fever", "बुखार"));
        int words = MyApplication.wordList.size();
        // The list size is unchanged, so processing only reads the map.
        DictionaryWordLogger.processWords(map);
        assertEquals(words, MyApplication.wordList.size());
        ((java.util.Map) map.entries).put(7, new WordEntry("x", "y"));
        // A non-String key slipped in through the raw Map makes processWords throw
        // ClassCastException, showing it treats every key as a String.
        assertThrows(ClassCastException.class, () -> DictionaryWordLogger.processWords(map));
    }
}
