/*
 * Stand-in for the simulation runtime library this program was generated for, written from what
 * the program calls.
 */
package org.colos.ejs.library.utils;

/** Video capture of the view: the stand-in records no video. */
public class VideoUtil {
}
