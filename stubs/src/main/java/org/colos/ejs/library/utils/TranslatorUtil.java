/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.utils;

/** Translations of the view's texts: the stand-in keeps the texts the view gives. */
public class TranslatorUtil {
}
