/*
 * Holds one SavedSettings instance, created when this class loads.
 */
package E2;

public final class SettingsStore {

    public static SavedSettings saved = new SavedSettings();
}
