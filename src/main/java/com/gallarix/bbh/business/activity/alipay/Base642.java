/*
 * Encodes bytes as standard Base64 text with '=' padding and decodes such text back to bytes. The
 * static initializer fills both lookup tables before either method runs. encode splits each 3-byte
 * group into four 6-bit table indices and pads a 1- or 2-byte tail. decode removes whitespace,
 * requires a multiple of four characters, decodes every quad except the last in a loop, and
 * accepts padding only in the last quad.
 */
package com.gallarix.bbh.business.activity.alipay;

/**
 * Base64 编码与解码
 */
public final class Base642 {
	private static final int ASCII_SIZE = 0X80;
	private static final int ENCODE_ALPHABET_SIZE = 0X40;
	private static final int BITS_PER_TRIPLET = 0X18;
	private static final int BYTE_BITS = 0X8;
	private static final int BITS_PER_TWO_BYTES = 0X10;
	private static final int QUAD_SIZE = 0X4;
	private static final int HIGH_BIT_MASK = -128;

	private static char PAD_CHAR = '=';

	/**
	 * Every slot starts at -1, so any character the initializer does not assign fails isValidChar,
	 * and that includes the pad character.
	 */
	private static byte[] DECODE_TABLE = new byte[ASCII_SIZE];
	private static char[] ENCODE_TABLE = new char[ENCODE_ALPHABET_SIZE];

	static {
		for (int i = 0; i < ASCII_SIZE; i++)
			DECODE_TABLE[i] = -1;

		// Assigns 0-25, 26-51, 52-61, 62 and 63 to exactly the characters ENCODE_TABLE holds at
		// those positions, so the two tables are inverses of each other.
		for (int i = 0X5A; i >= 0X41; i--)
			DECODE_TABLE[i] = (byte) (i - 0X41);
		for (int i = 0X7A; i >= 0X61; i--) {
			DECODE_TABLE[i] = (byte) (i - 0X61 + 0X1A);
		}
		for (int i = 0X39; i >= 0X30; i--) {
			DECODE_TABLE[i] = (byte) (i - 0X30 + 0X34);
		}
		DECODE_TABLE[0x2B] = 0X3E;
		DECODE_TABLE[0x2F] = 0X3F;
		for (int i = 0; i <= 25; i++)
			ENCODE_TABLE[i] = (char) (0X41 + i);

		int i = 0;
		for (int j = 26; i <= 25; j++) {
			ENCODE_TABLE[j] = (char) (0X61 + i);
			i++;
		}

		int k = 52; for (i = 0; k <= 61; i++) {
			ENCODE_TABLE[k] = (char) (0X30 + i);
			k++;
		}

		ENCODE_TABLE[62] = 43;
		ENCODE_TABLE[63] = 47;
	}

	private static boolean isWhitespace(char ch) {
		return ((ch == ' ') || (ch == '\r') || (ch == '\n') || (ch == '\t'));
	}

	private static boolean isPadChar(char ch) {
		return ch == PAD_CHAR;
	}

	/**
	 * The range check runs first, so a char of 128 or more never indexes past the end of the
	 * table.
	 */
	private static boolean isValidChar(char ch) {
		return (ch < ASCII_SIZE) && (DECODE_TABLE[ch] != -1);
	}

	public static String encode(byte[] binaryData) {
		if (binaryData == null)
			return null;

		// Example: 4 bytes give 32 bits, which is one full triplet and 8 leftover bits, so the
		// output has two quartets and 8 characters.
		int lengthDataBits = binaryData.length * BYTE_BITS;
		if (lengthDataBits == 0) {
			return "";
		}
		int fewerThan24bits = lengthDataBits % BITS_PER_TRIPLET;
		int numberTriplets = lengthDataBits / BITS_PER_TRIPLET;

		int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1
				: numberTriplets;
		char[] encodedData = new char[numberQuartet * QUAD_SIZE];

		int encodedIndex = 0;

		int dataIndex = 0;

		for (int i = 0; i < numberTriplets; i++) {
			byte val1 = binaryData[(dataIndex++)];
			byte val2 = binaryData[(dataIndex++)];
			byte val3 = binaryData[(dataIndex++)];

			byte val2f = (byte) (val2 & 0xF);
			byte val1f = (byte) (val1 & 0x3);
			// 负数右移后清除符号扩展产生的高位
			byte positiveVal1 = (val1 & 0xFFFFFF80) == 0 ? (byte) (val1 >> 2)
					: (byte) (val1 >> 2 ^ 0xC0);
			// An arithmetic shift of a negative byte fills with ones, and the XOR clears just
			// those bits. Example: val1 = -1 gives -1 >> 2 = -1, and -1 ^ 0xC0 cast to byte is 63.
			byte positiveVal2 = (val2 & 0xFFFFFF80) == 0 ? (byte) (val2 >> 4)
					: (byte) (val2 >> 4 ^ 0xF0);
			byte positiveVal3 = (val3 & 0xFFFFFF80) == 0 ? (byte) (val3 >> 6)
					: (byte) (val3 >> 6 ^ 0xFC);
			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal1];
			// The index here is at most 0x30 | 15 = 63, and two lines down it is at most 60 | 3 =
			// 63, so it always stays inside the table.
			positiveVal2 |= val1f << 4;
			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal2];
			positiveVal3 |= val2f << 2;
			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal3];
			encodedData[(encodedIndex++)] = ENCODE_TABLE[(val3 & 0x3F)];
		}

		// Lengths are whole bytes, so the remainder is 0, 8 or 16 bits. One trailing byte yields
		// two characters and two pads; two trailing bytes yield three characters and one pad.
		if (fewerThan24bits == BYTE_BITS) {
			byte val1 = binaryData[dataIndex];
			byte val1f = (byte) (val1 & 0x3);
			byte positiveVal1 = (val1 & 0xFFFFFF80) == 0 ? (byte) (val1 >> 2)
					: (byte) (val1 >> 2 ^ 0xC0);
			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal1];
			encodedData[(encodedIndex++)] = ENCODE_TABLE[(val1f << 4)];
			encodedData[(encodedIndex++)] = PAD_CHAR;
			encodedData[(encodedIndex++)] = PAD_CHAR;
		} else if (fewerThan24bits == BITS_PER_TWO_BYTES) {
			byte val1 = binaryData[dataIndex];
			byte val2 = binaryData[(dataIndex + 1)];
			byte val2f = (byte) (val2 & 0xF);
			byte val1f = (byte) (val1 & 0x3);
			byte positiveVal1 = (val1 & 0xFFFFFF80) == 0 ? (byte) (val1 >> 2)
					: (byte) (val1 >> 2 ^ 0xC0);
			byte positiveVal2 = (val2 & 0xFFFFFF80) == 0 ? (byte) (val2 >> 4)
					: (byte) (val2 >> 4 ^ 0xF0);

			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal1];
			positiveVal2 |= val1f << 4;
			encodedData[(encodedIndex++)] = ENCODE_TABLE[positiveVal2];
			encodedData[(encodedIndex++)] = ENCODE_TABLE[(val2f << 2)];
			encodedData[(encodedIndex++)] = PAD_CHAR;
		}

		return new String(encodedData);
	}

	public static byte[] decode(String encoded) {
		if (encoded == null)
			return null;

		char[] base64Data = encoded.toCharArray();

		int len = stripWhitespace(base64Data);

		// Example: 8 characters left after stripping give two quads, while 10 characters return
		// null.
		if (len % QUAD_SIZE != 0) {
			return null;
		}

		int numberQuadruple = len / QUAD_SIZE;

		if (numberQuadruple == 0) {
			return new byte[0];
		}

		byte[] decodedData = null;
		byte b1 = 0;
		byte b2 = 0;
		byte b3 = 0;byte b4 = 0;
		char d1 = '\000';char d2 = '\000';char d3 = '\000';char d4 = '\000';

		int i = 0; int encodedIndex = 0; int dataIndex = 0;
		decodedData = new byte[numberQuadruple * 3];

		// The pad character fails isValidChar, so an '=' anywhere before the final quad makes
		// decode return null.
		for (; i < numberQuadruple - 1; i++) {
			if (!isValidChar(d1 = base64Data[(dataIndex++)])
					|| !isValidChar(d2 = base64Data[(dataIndex++)])
					|| !isValidChar(d3 = base64Data[(dataIndex++)])
					|| !isValidChar(d4 = base64Data[(dataIndex++)]))
				return null;

			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];
			// Rebuilds three bytes from four 6-bit values, split as 6+2, 4+4 and 2+6 bits.
			decodedData[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

			decodedData[(encodedIndex++)] = (byte) (b3 << 6 | b4);
		}

		if (!isValidChar(d1 = base64Data[(dataIndex++)])
				|| !isValidChar(d2 = base64Data[(dataIndex++)])) {
			return null;
		}

		b1 = DECODE_TABLE[d1];
		b2 = DECODE_TABLE[d2];

		d3 = base64Data[(dataIndex++)];
		d4 = base64Data[(dataIndex++)];

		// Unused low bits must be zero: the low four bits of b2 when there are two pads, and the
		// low two bits of b3 when there is one pad; otherwise decode returns null. Example: 8
		// characters ending in two pads give a 4-byte result.
		if ((isPadChar(d3)) && (isPadChar(d4))) {
			if ((b2 & 0xF) != 0) {
				return null;
			}
			byte[] tmp = new byte[i * 3 + 1];
			System.arraycopy(decodedData, 0, tmp, 0, i * 3);
			tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
			return tmp;
		}
		if ((isValidChar(d3)) && (isPadChar(d4))) {
			b3 = DECODE_TABLE[d3];
			if ((b3 & 0x3) != 0) {
				return null;
			}
			byte[] tmp = new byte[i * 3 + 2];
			System.arraycopy(decodedData, 0, tmp, 0, i * 3);
			tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
			tmp[(encodedIndex + 1)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

			return tmp;
		}
		// A pad followed by a data character matches none of these cases and returns null.
		if ((isValidChar(d3)) && (isValidChar(d4))) {
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];
			decodedData[(encodedIndex++)] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[(encodedIndex++)] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);

			decodedData[(encodedIndex++)] = (byte) (b3 << 6 | b4);
			return decodedData;
		}

		return null;
	}

	/**
	 * Moves the non-whitespace chars to the front of the array and returns their count. Slots
	 * after that count are stale, and decode reads only up to the count.
	 */
	private static int stripWhitespace(char[] data) {
		if (data == null)
			return 0;

		int bytesCopied = 0;
		for (int i = 0; i < data.length; i++) {
			if (!isWhitespace(data[i])) {
				data[(bytesCopied++)] = data[i];
			}
		}
		return bytesCopied;
	}
}
