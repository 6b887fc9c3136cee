/*
 * Declares an empty class with no fields, no methods and only the default constructor.
 */
package com.talraria.tc.mvp.model;

public class MicroMallInfo {
}
