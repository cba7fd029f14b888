package com.cyrero.locationlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rectangle in which the maps shift coordinates and drop phone addresses. */
public class CoordinateUtilTest {

    @Test
    public void chinaIsInsideWithItsEdgesAndParisOrTokyoIsNot() {
        assertTrue(CoordinateUtil.isInsideChina(39.9042, 116.4074));
        assertTrue(CoordinateUtil.isInsideChina(0.8293, 72.004));
        assertFalse(CoordinateUtil.isInsideChina(0.8292, 72.004));
        assertFalse(CoordinateUtil.isInsideChina(48.8566, 2.3522));
        assertFalse(CoordinateUtil.isInsideChina(35.6762, 139.6503));
    }
}
