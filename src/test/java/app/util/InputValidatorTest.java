/*
 * Checks the phone, e-mail and username rules with one valid and one or two invalid samples each.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The form rules that sign-up and profile forms check before they call the back end. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

  @Test
  public void phoneNeedsPlusAndElevenDigits() {
    // "+37491234567" is a plus followed by eleven digits; the next sample has only seven digits,
    // and the one after lacks the plus.
    assertTrue(InputValidator.isValidPhone("+37491234567"));
    assertFalse(InputValidator.isValidPhone("+3749123"));
    assertFalse(InputValidator.isValidPhone("37491234567"));
  }

  @Test
  public void emailAndUsernameRules() {
    assertTrue(InputValidator.isValidEmail("player@example.com"));
    assertFalse(InputValidator.isValidEmail("player@"));
    assertTrue(InputValidator.isValidUsername("player_01"));
    // Two characters are rejected, while a name with an underscore and digits is accepted.
    assertFalse(InputValidator.isValidUsername("ab"));
  }
}
