/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A locale of the simulation's texts; items are equal when their locales are. */
public class LocaleItem {
  /** The tag of the default item. */
  public static final String DEFAULT = "_default_";
  private static final LocaleItem defaultItem = new LocaleItem(Locale.ROOT);
  private static final List<String> languages = Arrays.asList(Locale.getISOLanguages());
  private static final List<String> countries = Arrays.asList(Locale.getISOCountries());
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * The item for a tag such as "es" or "en_US", the default item for DEFAULT, or null when the
   * tag is not a known language, with a known country if one is given.
   */
  public static LocaleItem getLocaleItem(String tag) {
    if (tag == null) return null;
    if (tag.trim().equals(DEFAULT)) return defaultItem;
    String[] parts = tag.trim().split("[_-]");
    String language = parts[0].toLowerCase();
    if (parts.length > 2 || !languages.contains(language)) return null;
    if (parts.length == 1) return new LocaleItem(new Locale(language));
    String country = parts[1].toUpperCase();
    return countries.contains(country) ? new LocaleItem(new Locale(language, country)) : null;
  }

  public boolean isDefaultItem() { return this == defaultItem; }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
  }

  public int hashCode() { return locale.hashCode(); }
}
