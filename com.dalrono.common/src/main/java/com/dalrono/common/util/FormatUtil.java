package com.dalrono.common.util;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * String formatting helpers.
 */
public class FormatUtil {

	private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
	private static final Pattern WHITESPACE = Pattern.compile("[\\s]");

	/**
	 * Turns a text into a slug usable in file names: each whitespace character becomes "-",
	 * accents are dropped and every other character outside [A-Za-z0-9_-] is removed. For example,
	 * "Café Amp 2" gives "Cafe-Amp-2". The case is kept.
	 *
	 * @param input the text
	 * @return the slug
	 */
	public static String slugify(String input) {
		String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
		String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
		return NONLATIN.matcher(normalized).replaceAll("");
	}

	/**
	 * Upper-cases the first character, e.g. "gates" gives "Gates".
	 *
	 * @param input the text
	 * @return the text with its first character upper-cased
	 */
	public static String firstToUpper(String input) {
		if (input == null || input.length() == 0) {
			return input;
		}
		return input.substring(0, 1).toUpperCase() + input.substring(1);
	}

}
