/*
 * Checks how RewardInfo fills its message, url and golden heart count from a map, both when built
 * and when parse is called again, including counts given as strings.
 */
package de.telneto.askangel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;

public class RewardInfoTest {

    /**
     * Takes alternating key and value arguments; an odd count fails on the missing last value.
     */
    private static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void presentFieldsAreReadAndMissingOnesKeepTheirValues() {
        RewardInfo info = new RewardInfo(map("message", "Hello", "url", "https://example.com", "count_golden_hearts", 3));
        assertEquals("Hello", info.getMessage());
        assertEquals("https://example.com", info.getUrl());
        assertEquals(3, info.getGoldenHearts());

        // parse updates an existing object: the string "5" is read as a count, and the absent
        // message keeps its earlier value.
        info.parse(map("count_golden_hearts", "5"));
        assertEquals("Hello", info.getMessage());
        assertEquals(5, info.getGoldenHearts());

        RewardInfo empty = new RewardInfo(map());
        assertNull(empty.getMessage());
        assertNull(empty.getUrl());
        // An empty map leaves message and url null and hearts at 0.
        assertEquals(0, empty.getGoldenHearts());
    }

    @Test(expected = NumberFormatException.class)
    public void heartCountMustBeWhole() {
        // A fractional count such as 3.5 is rejected with NumberFormatException instead of being
        // truncated.
        new RewardInfo(map("count_golden_hearts", 3.5));
    }
}
