/*
 * Stateless regex checks on form input. Each method compiles its pattern on every call and, apart
 * from extractFirstNumber, returns whether the whole text matches. Empty input is handled
 * differently by method: the username, phone and numeric-code checks return true for null or
 * empty, while the ID, email and triple-zero checks return false. containsHtmlTags and
 * isStrongPassword pass the input straight to the matcher, which needs it non-null.
 */
package app.util;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidator {

  /**
   * Returns the first run of digits, at most six long, or "" when there is none or the input is
   * empty. Example: "ab1234567" yields "123456"; a longer run is cut, not skipped.
   */
  @NonNull
  public static String extractFirstNumber(String str) {
    String result = "";
    if (TextUtils.isEmpty(str)) {
      return result;
    }
    final Pattern pattern = Pattern.compile("[0-9]{1,6}");
    final Matcher matcher = pattern.matcher(str);
    if (matcher.find()) {
      result = matcher.group();
    }
    return result;
  }

  /**
   * matches() requires the whole text to match, so this accepts exactly nine ASCII digits; the
   * case flag has no effect on digits.
   */
  public static boolean isNineDigitId(CharSequence str) {
    if (TextUtils.isEmpty(str)) {
      return false;
    }
    return Pattern.compile("^[0-9]{9}", Pattern.CASE_INSENSITIVE)
      .matcher(str.toString())
      .matches();
  }

  /**
   * Two letters then seven digits, in either letter case; for example, "AB1234567" passes.
   */
  public static boolean isTwoLetterIdNumber(final CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      return false;
    }
    return Pattern.compile("^[A-Za-z]{2}\\d{7}$", Pattern.CASE_INSENSITIVE)
      .matcher(text.toString())
      .matches();
  }

  public static boolean isValidEmail(final CharSequence email) {
    if (email != null && email.length() > 0) {
      return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    return false;
  }

  /**
   * True when the text holds a '<' later followed by '>'. Without DOTALL, '.' stops at line
   * breaks, so text containing a newline does not match.
   */
  public static boolean containsHtmlTags(CharSequence text) {
    return Pattern.compile(".*<.*?>.*|.*<.*?</.*?>.*", Pattern.CASE_INSENSITIVE)
      .matcher(text)
      .matches();
  }

  //must be between 3 and 25 alphanumeric and underscore characters
  public static boolean isValidUsername(CharSequence username) {
    if (TextUtils.isEmpty(username)) return true;
    return Pattern.compile("^\\w{3,25}$", Pattern.CASE_INSENSITIVE)
      .matcher(username)
      .matches();
  }

  /**
   * A plus sign followed by exactly 11 digits, with no spaces or separators allowed.
   */
  public static boolean isValidPhone(CharSequence phone) {
    if (TextUtils.isEmpty(phone)) return true;
    return Pattern.compile("^([+]\\d{11})$", Pattern.CASE_INSENSITIVE)
      .matcher(phone)
      .matches();
  }

  public static boolean endsWithTripleZero(CharSequence str) {
    if (TextUtils.isEmpty(str)) {
      return false;
    }
    return Pattern.compile("^.*000$", Pattern.CASE_INSENSITIVE)
      .matcher(str.toString())
      .matches();
  }

  /**
   * Exactly nine digits, with the first digit 1 to 9.
   */
  public static boolean isValidNumericCode(CharSequence code) {
    if (TextUtils.isEmpty(code)) return true;
    return Pattern.compile("(^[1-9]\\d{8}$)", Pattern.CASE_INSENSITIVE)
      .matcher(code)
      .matches();
  }

  //At least 8 characters, at least 1 Letter(a-z or A-Z), at least one Number(0-9)
  public static boolean isStrongPassword(CharSequence password) {
    // At least 8 characters, drawn only from letters, digits and @$!%*#?&, including at least one
    // letter and one digit; any other symbol or whitespace fails.
    return Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d@$!%*#?&]{8,}$", Pattern.CASE_INSENSITIVE)
      .matcher(password)
      .matches();
  }

  /**
   * Either 12 plain digits, or '+' followed by 11 digits.
   */
  public static boolean isPhoneOrIdNumber(CharSequence phoneOrIdNumber) {
    if (TextUtils.isEmpty(phoneOrIdNumber)) return true;
    return Pattern.compile("(^(\\d{12}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE)
      .matcher(phoneOrIdNumber)
      .matches();
  }

  /**
   * Either 8 plain digits, or '+' followed by 11 digits.
   */
  public static boolean isValidPhoneNumber8(CharSequence phoneNumber) {
    if (TextUtils.isEmpty(phoneNumber)) return true;
    return Pattern.compile("(^(\\d{8}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE)
      .matcher(phoneNumber)
      .matches();
  }

  /**
   * Needs more than five characters. The first one or two must be digits or '+'; the rest may be
   * digits, '-', '.', whitespace or parentheses. Example: "+1 (555) 123" passes.
   */
  public static boolean isValidPhoneFormat(CharSequence string) {
    if (string != null && string.length() > 5) return Pattern.compile("^[\\d+][\\d+]?(?:[\\d-.\\s()]*)$", Pattern.CASE_INSENSITIVE)
      .matcher(string.toString())
      .matches();
    else return false;
  }
}
