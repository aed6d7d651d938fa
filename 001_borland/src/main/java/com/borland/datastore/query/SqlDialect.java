package com.borland.datastore.query;

import java.util.Locale;

/**
 * The rules a statement's text is read by that may differ between clients: for now the locale
 * that unquoted names are upper-cased in (Turkish upper-cases i to a dotted capital).
 */
class SqlDialect {
  static final SqlDialect STANDARD = new SqlDialect(Locale.ROOT);

  final Locale locale;

  SqlDialect(Locale locale) {
    this.locale = locale;
  }

  final boolean isTurkish() {
    return "tr".equals(locale.getLanguage()) || "az".equals(locale.getLanguage());
  }
}
