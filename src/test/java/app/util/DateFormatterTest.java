/*
 * Checks the conversions between dates typed as day.month.year, the server's ISO text, and the
 * display form. The default time zone is pinned to GMT+4 during each test and restored after it,
 * so zoned values convert the same way on every machine.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates between the server's ISO text and the forms that screens show and forms send. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

  private TimeZone zone;

  @Before
  public void setUp() {
    // The previous zone is saved so tearDown can restore it; otherwise later tests in the same JVM
    // would run in GMT+4.
    zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+04:00"));
  }

  @After
  public void tearDown() {
    TimeZone.setDefault(zone);
  }

  @Test
  public void typedBirthDateGoesToTheServerFormAndBack() {
    assertEquals("1990-03-05T00:00:00", DateFormatter.displayToIsoDate("05.03.1990"));
    assertEquals("05.03.1990", DateFormatter.isoToDisplayDate("1990-03-05T00:00:00"));
    // 31 February does not exist, so it yields an empty string rather than a rolled-over date.
    assertEquals("", DateFormatter.displayToIsoDate("31.02.1990"));
  }

  @Test
  public void serverTextsWithFractionsOrZoneAreReadAndUnreadableTextShownAsItCame() {
    // The seven fractional digits are dropped and the time without a zone is shown unchanged.
    assertEquals("01.05.2024 18:30", DateFormatter.format("2024-05-01T18:30:00.1234567"));
    // Z marks UTC, so 18:30 plus the pinned four hours is shown as 22:30.
    assertEquals("01.05.2024 22:30", DateFormatter.format("2024-05-01T18:30:00Z"));
    assertEquals("soon", DateFormatter.format("soon"));
  }
}
