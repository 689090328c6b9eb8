/*
 * Holds integer ids for named bindable properties: _all is 0 and the other eighteen names follow
 * in alphabetical order from 1 to 18, so code can refer to a property by a constant int instead of
 * its name.
 */
package com.peldevio.gdthb;

public class BR {
  public static final int _all = 0;

  public static final int archive = 1;

  public static final int course = 2;

  public static final int data = 3;

  public static final int fragment = 4;

  public static final int info = 5;

  public static final int isCommit = 6;

  public static final int isError = 7;

  public static final int isFirstCheck = 8;

  public static final int isGet = 9;

  public static final int name = 10;

  public static final int person = 11;

  public static final int project = 12;

  public static final int showExtra = 13;

  public static final int tel = 14;

  public static final int testDetail = 15;

  public static final int title = 16;

  public static final int videoCourse = 17;

  public static final int videoInfo = 18;
}
