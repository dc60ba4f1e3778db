package com.lorbenix.android.events;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.cache.store2.CacheStore;
import app.call.parse.MatchMode;
import app.call.parse.MethodSignature;
import app.call.parse.SignatureList;
import app.policy.match.MapRuleEvaluator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The policy rules, run on the stored values they are given. */
@RunWith(RobolectricTestRunner.class)
public class PolicyRulesTest {

    private static MethodSignature rule(MatchMode mode, String name, String... params) {
        return new MethodSignature(mode, name, params);
    }

    @Test
    public void rulesCompareTheStoredValues() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(CacheStore.NAME, Context.MODE_PRIVATE).edit()
                .putString("brand", "Acme").putInt("level", 7).commit();
        MapRuleEvaluator evaluator = new MapRuleEvaluator(context);

        assertTrue(evaluator.evaluate(rule(MatchMode.MODE_1, "brand", "acme")).isAccepted());   // equal, any case
        assertFalse(evaluator.evaluate(rule(MatchMode.MODE_2, "brand", "acme")).isAccepted());  // differs
        assertTrue(evaluator.evaluate(rule(MatchMode.MODE_3, "level", "9")).isAccepted());      // 7 < 9
        assertFalse(evaluator.evaluate(rule(MatchMode.MODE_5, "level", "9")).isAccepted());     // 7 > 9
        assertFalse(evaluator.evaluate(rule(MatchMode.MODE_3, "level", "x")).isAccepted());     // not a number
        assertFalse(evaluator.evaluate(rule(MatchMode.MODE_1, "missing", "a")).isAccepted());

        MethodSignature equal = rule(MatchMode.MODE_1, "brand", "acme");
        MethodSignature less = rule(MatchMode.MODE_3, "level", "5");
        // nested rules: all of them, any of them
        assertFalse(evaluator.evaluate(new SignatureList(MatchMode.MODE_12, Arrays.asList(equal, less))).isAccepted());
        assertTrue(evaluator.evaluate(new SignatureList(MatchMode.MODE_13, Arrays.asList(equal, less))).isAccepted());
        // the list's first accepted rule wins
        assertEquals(equal, evaluator.evaluateAll(Arrays.asList(less, equal)).getSignature());
    }
}
