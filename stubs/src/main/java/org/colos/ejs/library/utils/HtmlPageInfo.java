/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.utils;

/** A description page: its locale, the path it is found under and its page name. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path;
  private final String page;

  public HtmlPageInfo(LocaleItem localeItem, String path, String page) {
    this.localeItem = localeItem;
    this.path = path;
    this.page = page;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
