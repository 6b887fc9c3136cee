/*
 * Declares an interface with no methods, so it offers nothing to call.
 */
package com.talraria.tc.network.api;

public interface ImageApi {
}
