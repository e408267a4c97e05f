/*
 * Checks RsaSigner.sign against the JDK. A fresh 1024-bit RSA private key, Base64-encoded, signs
 * an order string. The standard verifier must accept the decoded signature in both SHA1 and SHA256
 * modes, and a string that is not a key must give null.
 */
package com.gallarix.bbh.business.activity.alipay;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

public class RsaSignerTest {

	/** The signature of an order string checks out with the public key; a key that is no key gives null. */
	@Test
	public void signsAnOrderString() throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(1024);
		KeyPair pair = gen.generateKeyPair();
		// getEncoded yields the private key in PKCS#8 form, which sign receives here as Base64
		// text.
		String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
		String order = "app_id=2016&biz_content={\"subject\":\"报名费\",\"total_amount\":\"0.01\"}";

		for (boolean sha256 : new boolean[] { false, true }) {
			Signature check = Signature.getInstance(sha256 ? "SHA256WithRSA" : "SHA1WithRSA");
			check.initVerify(pair.getPublic());
			check.update(order.getBytes("UTF-8"));
			assertTrue(check.verify(Base64.getDecoder().decode(RsaSigner.sign(order, key, sha256))));
		}
		assertNull(RsaSigner.sign(order, "not a key", true));
	}
}
