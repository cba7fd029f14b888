/*
 * Checks that each request builder puts its flag or its times in the first data bytes. Tracker
 * requests have them after a 7-byte header and the auto-play ear request after a 3-byte one. Each
 * test copies that range out with Arrays.copyOfRange and compares it with the expected bytes.
 */
package com.vellanor.xble.core.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.Arrays;

/** Tracker requests: the byte after the 7-byte header is the first data byte; ear requests: after the 3-byte one. */
public class RequestUtilsTest {

    @Test
    public void ledRequestCarriesOnOrOff() {
        assertArrayEquals(new byte[]{1}, Arrays.copyOfRange(RequestUtils.getLEDByte(true, 60), 7, 8));
        assertArrayEquals(new byte[]{0}, Arrays.copyOfRange(RequestUtils.getLEDByte(false, 60), 7, 8));
    }

    @Test
    public void petFindingRequestCarriesStartOrStop() {
        assertArrayEquals(new byte[]{1}, Arrays.copyOfRange(RequestUtils.getPetFinding(true), 7, 8));
        assertArrayEquals(new byte[]{0}, Arrays.copyOfRange(RequestUtils.getPetFinding(false), 7, 8));
    }

    @Test
    public void sleepRequestCarriesOnOrOff() {
        assertArrayEquals(new byte[]{1}, Arrays.copyOfRange(RequestUtils.getSleepByte(true, 1320, 420), 7, 8));
        assertArrayEquals(new byte[]{0}, Arrays.copyOfRange(RequestUtils.getSleepByte(false, 1320, 420), 7, 8));
    }

    @Test
    public void autoPlayRequestCarriesOnOrOff() {
        assertArrayEquals(new byte[]{1}, Arrays.copyOfRange(RequestUtils.getAutoPlayByte(true), 3, 4));
        assertArrayEquals(new byte[]{0}, Arrays.copyOfRange(RequestUtils.getAutoPlayByte(false), 3, 4));
    }

    @Test
    public void liveRequestCarriesBothTimes() {
        // Each time follows as four big-endian bytes. 60 gives 0,0,0,60, and 300 gives 0,0,1,44
        // because 300 = 1×256 + 44, so bytes 7 to 15 hold both times.
        assertArrayEquals(new byte[]{0, 0, 0, 60, 0, 0, 1, 44}, Arrays.copyOfRange(RequestUtils.getLiveByte(60, 300), 7, 15));
    }
}
