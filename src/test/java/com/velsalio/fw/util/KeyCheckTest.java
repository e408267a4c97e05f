/*
 * Round-trips an array of strings through KeyCheck's encryption and decrypt; commas, a quote, a
 * pipe and an empty entry must each survive as separate parts.
 */
package com.velsalio.fw.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyCheckTest {

	/** decrypt gives back exactly the parts encryption packed, in order. */
	@Test
	public void decryptGivesThePartsBack() {
		String[] parts = { "13800000000", "a,b\"c|d", "", "1514736000000" };
		assertEquals(Arrays.asList(parts), KeyCheck.decrypt(KeyCheck.encryption(parts)));
	}
}
