package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of the platform's application settings reply. SettingsRepository hands it on whole and
 * nothing reads a field of it yet, so unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsModel {
}
