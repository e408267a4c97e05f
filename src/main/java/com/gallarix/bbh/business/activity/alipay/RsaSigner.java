/*
 * Signs a string with an RSA PKCS8 private key and returns the signature as Base64 text, using
 * SHA-256 or SHA-1 as the caller chooses.
 */
package com.gallarix.bbh.business.activity.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    
    
    private static final String ALGORITHM_RSA = "RSA";
    
    private static final String SHA1_ALGORITHM = "SHA1WithRSA";
    private static final String SHA256_ALGORITHM = "SHA256WithRSA";
    
    private static final String CHARSET_UTF8 = "UTF-8";
    
    /**
     * true picks SHA256WithRSA and false picks SHA1WithRSA; the result is passed to
     * Signature.getInstance.
     */
    private static String selectAlgorithm(boolean isSHA256) {
        return isSHA256? SHA256_ALGORITHM : SHA1_ALGORITHM;
    }


    /**
     * 用Base64编码的PKCS8私钥对内容签名，返回Base64编码的签名；出错时返回null
     */
    public static String sign(String content, String privateKey, boolean isSHA256) {
        try {
            // The key text is decoded by Base642 into bytes that must form an RSA PKCS8 key;
            // malformed text or another key type throws and ends in the null return.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base642.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM_RSA);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            Signature signature = Signature.getInstance(selectAlgorithm(isSHA256));

            signature.initSign(priKey);
            // The content is signed as its UTF-8 bytes, so a verifier must encode it the same way.
            signature.update(content.getBytes(CHARSET_UTF8));

            byte[] signed = signature.sign();

            return Base642.encode(signed);
        } catch (Exception e) {
            // Every failure, a null content included, is only printed, so callers must check for a
            // null result.
            e.printStackTrace();
        }

        return null;
    }
}
