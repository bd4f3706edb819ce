package com.androidnetworking.interfaces;

/**
 * Stand-in for the networking library's string listener (the library is not served here).
 * ANRequest delivers to the listener's holder itself, so it has no methods.
 */
public interface d {
}
