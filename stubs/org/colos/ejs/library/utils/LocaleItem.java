// Stand-in for the EJS library class org.colos.ejs.library.utils.LocaleItem: a locale a simulation can show.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(Locale.ROOT);
  private final Locale locale;

  private LocaleItem(Locale _locale) { locale = _locale; }

  // The item for a name such as "es" or "en_US"; an empty or unknown name gives the default item
  public static LocaleItem getLocaleItem(String _name) {
    Locale locale = Locale.forLanguageTag(_name.replace('_', '-'));
    if (_name.isEmpty() || !Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return DEFAULT;
    return new LocaleItem(locale);
  }

  @Override
  public String toString() { return locale.toString(); }
}
