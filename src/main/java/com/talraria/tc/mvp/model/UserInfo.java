/*
 * Empty class with only the default constructor and no data.
 */
package com.talraria.tc.mvp.model;

public class UserInfo {
}
