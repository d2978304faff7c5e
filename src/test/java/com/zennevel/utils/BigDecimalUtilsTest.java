/*
 * Tests the string-based sums and comparisons that price totals use: rounding, empty input, sign
 * and scale.
 */
package com.zennevel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price sums that the cart, cashier and wholesale totals rest on. */
@RunWith(RobolectricTestRunner.class)
public class BigDecimalUtilsTest {

    @Test
    public void sumsRoundHalfUpAndTreatEmptyAsZero() {
        // The empty string counts as 0, and 1.005 rounds half-up at scale 2 to 1.01; half-even
        // rounding would give 1.00. Adding 0.1 and 0.2 gives exactly 0.30, with no binary-float
        // error.
        assertEquals("1.01", BigDecimalUtils.add2("1.005", "", 2));
        assertEquals("0.30", BigDecimalUtils.add2("0.1", "0.2", 2));
        assertEquals("-0.10", BigDecimalUtils.subtract2("0.1", "0.2", 2));
    }

    @Test
    public void comparesByValueNotScale() {
        // 1.0 and 1.00 compare as equal by value, even though BigDecimal.equals tells them apart
        // by scale.
        assertTrue(BigDecimalUtils.isGreaterOrEqual("1.0", "1.00"));
        assertFalse(BigDecimalUtils.isGreaterThan("1.0", "1.00"));
        assertFalse(BigDecimalUtils.isPositive(null));
    }

    @Test
    public void negativeAmountsKeepTheirCents() {
        assertEquals("-12.50", AppUtils.formatNumber("-12.5"));
        assertEquals("-5.25", AppUtils.formatNumberTrimmed("-5.25"));
    }
}
